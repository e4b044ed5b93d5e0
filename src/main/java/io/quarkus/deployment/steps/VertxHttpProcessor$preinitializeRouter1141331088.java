/*
 * Creates the main HTTP router and a Mutiny router derived from it, and publishes them in the
 * StartupContext under proxykey83 and proxykey84. initializeRouter reads proxykey83 for its
 * /api/v1 routes and finalizeRouter reads both keys, so this task has to run before those two.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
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
        // The Vert.x supplier comes from proxykey65, the same key initializeRouter uses when it
        // creates the framework router.
        Object vertxSupplier = context.getValue("proxykey65");
        RuntimeValue mainRouter = ((VertxHttpRecorder) slots[0]).initializeRouter((Supplier) vertxSupplier);
        context.putValue("proxykey83", mainRouter);
        // createMutinyRouter receives the value read back from proxykey83, that is, whatever the
        // context holds under that key after the put, not the local mainRouter.
        Object storedMainRouter = context.getValue("proxykey83");
        RuntimeValue mutinyRouter = ((VertxHttpRecorder) slots[0]).createMutinyRouter((RuntimeValue) storedMainRouter);
        context.putValue("proxykey84", mutinyRouter);
    }
}
