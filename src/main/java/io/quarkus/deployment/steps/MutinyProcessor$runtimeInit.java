/*
 * deploy_0 reads the worker executor and the shutdown context from the startup context and hands
 * both to configureMutinyInfrastructure. ThreadPoolSetup.createExecutor stores that executor, and
 * ApplicationImpl.doStart runs it earlier than this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * Startup task that gives Mutiny the worker executor under "proxykey50".
 */
public class MutinyProcessor$runtimeInit implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new MutinyInfrastructure();
        Object executor = context.getValue("proxykey50");
        // The shutdown context is read under its class name rather than a proxykey entry.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((MutinyInfrastructure) slots[0]).configureMutinyInfrastructure((ExecutorService) executor, (ShutdownContext) shutdownContext);
    }
}
