/*
 * Publishes Prometheus route and handler objects into the startup context. A single
 * PrometheusRecorder is called for route and getHandler twice each, then for fallbackRoute and
 * getFallbackHandler twice each. Each result goes under its own key. Whether repeated calls return
 * the same object is up to the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        Object[] slots = new Object[2];
        deploy_0(context, slots);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new PrometheusRecorder();
        PrometheusRecorder recorder = (PrometheusRecorder) slots[0];
        context.putValue("proxykey55", recorder.route());
        context.putValue("proxykey57", recorder.getHandler());
        // The second call to route stores its own result under a separate key instead of reusing
        // the earlier value.
        context.putValue("proxykey58", recorder.route());
        context.putValue("proxykey59", recorder.getHandler());
        context.putValue("proxykey60", recorder.fallbackRoute());
        context.putValue("proxykey62", recorder.getFallbackHandler());
        context.putValue("proxykey79", recorder.fallbackRoute());
        context.putValue("proxykey80", recorder.getFallbackHandler());
    }

}
