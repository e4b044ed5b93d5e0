/*
 * Builds the HTTP request-body handler at startup and leaves it in the shared StartupContext,
 * where later tasks can fetch it by key. deploy records the step name, allocates a four-entry
 * scratch array and hands off to deploy_0. deploy_0 reads the build-time and runtime HTTP settings
 * from Config, wraps the runtime part in a RuntimeValue, builds a VertxHttpRecorder from both and
 * asks it for the handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    public VertxHttpProcessor$bodyHandler1176441513() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[2] = Config.HttpBuildTimeConfig;
        slots[3] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) slots[2];
        HttpConfiguration httpConfiguration_2 = (HttpConfiguration) slots[3];
        RuntimeValue runtimeValueHttpConfiguration_2 = new RuntimeValue(httpConfiguration_2);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValueHttpConfiguration_2);
        slots[0] = vertxHttpRecorder;
        Handler bodyHandler = ((VertxHttpRecorder) slots[0]).createBodyHandler();
        // The handler is published under proxykey86, and that key string is the only link other
        // tasks have to it, so a reader must use exactly the same key.
        context.putValue("proxykey86", bodyHandler);
    }
}
