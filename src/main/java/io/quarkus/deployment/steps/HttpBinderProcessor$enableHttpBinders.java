/*
 * deploy_0 builds a MicrometerRecorder and calls configureHttpMetrics with both flags set to true
 * and with the HTTP server, HTTP client and Vert.x configuration. The result is put into the
 * shared startup context, where later tasks read it by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that turns on the HTTP server and client metrics and stores their configuration
 * under "proxykey52".
 */
public class HttpBinderProcessor$enableHttpBinders implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new MicrometerRecorder();
        // This task reads nothing from the context. Only the value that configureHttpMetrics
        // returns is stored.
        context.putValue("proxykey52", ((MicrometerRecorder) slots[0]).configureHttpMetrics(true, true,
                Config.HttpServerConfig, Config.HttpClientConfig, Config.VertxConfig));
    }
}
