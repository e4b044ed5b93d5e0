/*
 * deploy_0 creates an ArcRecorder and passes it the worker executor read from the shared startup
 * context. ThreadPoolSetup.createExecutor puts that executor into the context, so it must run
 * before this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * Startup task that hands the worker executor under "proxykey50" to the bean container.
 */
public class ArcProcessor$setupExecutor implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ArcRecorder();
        Object executor = context.getValue("proxykey50");
        ((ArcRecorder) slots[0]).initExecutor((ExecutorService) executor);
    }
}
