/*
 * Asks the micrometer Vert.x binder recorder for metrics options and stores them under
 * "proxykey27". VertxCoreProcessor.build reads that key and adds the value to its customizer list,
 * so this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;

public class VertxBinderProcessor$build1514299033 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.build");
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        VertxMeterBinderRecorder recorder = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
        slots[0] = recorder;
        recorder = (io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder) slots[0];
        Object metricsOptions = recorder.setVertxMetricsOptions();
        context.putValue("proxykey27", metricsOptions);
    }
}
