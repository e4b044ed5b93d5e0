/*
 * Configures Vert.x and publishes its suppliers in the startup context. The customizer list holds
 * the metrics options from "proxykey27", and the executor service comes from "proxykey50". Both
 * are passed to configureVertx with the Vert.x configuration, launch mode NORMAL and the shutdown
 * context. The resulting supplier goes under "proxykey65", and the main and boss suppliers go
 * under "proxykey68" and "proxykey69"; SyntheticBeansProcessor.initRuntime reads all three.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.List;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] slots = new Object[5];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        slots[0] = recorder;
        slots[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // The capacity of 1 matches the single customizer added below.
        java.util.List newCustomizers = new java.util.ArrayList(1);
        slots[3] = newCustomizers;
        java.util.List customizers = (java.util.List) slots[3];
        Object metricsOptions = context.getValue("proxykey27");
        customizers.add(metricsOptions);
        slots[4] = customizers;
        VertxConfiguration configuration = (VertxConfiguration) slots[2];
        // valueOf throws IllegalArgumentException for a name that is not an enum constant; this
        // task always uses NORMAL.
        LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        List vertxCustomizers = (java.util.List) slots[4];
        Object executorService = context.getValue("proxykey50");
        recorder = (io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0];
        Object vertxSupplier = recorder.configureVertx(configuration, launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, vertxCustomizers, (java.util.concurrent.ExecutorService) executorService);
        context.putValue("proxykey65", vertxSupplier);
        recorder = (io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0];
        // mainSupplier and bossSupplier are called on the same recorder instance after
        // configureVertx.
        Object mainSupplier = recorder.mainSupplier();
        context.putValue("proxykey68", mainSupplier);
        recorder = (io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0];
        Object bossSupplier = recorder.bossSupplier();
        context.putValue("proxykey69", bossSupplier);
    }
}
