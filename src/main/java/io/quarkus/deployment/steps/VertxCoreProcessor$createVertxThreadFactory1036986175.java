/*
 * Asks VertxCoreRecorder for a thread factory in launch mode NORMAL and stores it in the startup
 * context under "proxykey47". Any task that later reads this key gets that factory, so this task
 * has to run before those reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        slots[0] = recorder;
        LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        recorder = (io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0];
        Object threadFactory = recorder.createThreadFactory(launchMode);
        context.putValue("proxykey47", threadFactory);
    }
}
