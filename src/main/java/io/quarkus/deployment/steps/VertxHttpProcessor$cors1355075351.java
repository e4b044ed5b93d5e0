/*
 * Builds the CORS handler from the runtime HTTP configuration and publishes it in the
 * StartupContext under proxykey46. finalizeRouter reads that key for its third filter, at priority
 * 300, so this task has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.vertx.core.Handler;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    public VertxHttpProcessor$cors1355075351() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] slots = new Object[3];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[2] = Config.HttpConfiguration_2;
        HttpConfiguration httpConfiguration_2 = (HttpConfiguration) slots[2];
        // Unlike VertxHttpRecorder, CORSRecorder takes only the runtime HttpConfiguration, with no
        // build-time config and no RuntimeValue wrapper.
        CORSRecorder corsRecorder = new CORSRecorder(httpConfiguration_2);
        slots[0] = corsRecorder;
        Handler corsHandler = ((CORSRecorder) slots[0]).corsHandler();
        context.putValue("proxykey46", corsHandler);
    }
}
