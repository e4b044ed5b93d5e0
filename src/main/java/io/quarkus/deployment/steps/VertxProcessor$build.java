/*
 * deploy_0 reads the Vert.x supplier and the shutdown context. It calls configureVertx with two
 * empty maps and NORMAL launch mode, then calls forceStart on the same supplier. The two calls go
 * through one recorder, in that order. ResteasyStandaloneBuildStep.boot later reads the same
 * proxykey65 value, so an earlier task in doStart has to have stored it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Startup task that registers the Vert.x instance under "proxykey65" with the Vert.x extension,
 * which has no event consumers here, and starts it.
 */
public class VertxProcessor$build implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new VertxRecorder();
        Object vertxSupplier = context.getValue("proxykey65");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((VertxRecorder) slots[0]).configureVertx((Supplier) vertxSupplier, new HashMap<>(), LaunchMode.NORMAL,
                (ShutdownContext) shutdownContext, new HashMap<>());
        ((VertxRecorder) slots[0]).forceStart((Supplier) vertxSupplier);
    }
}
