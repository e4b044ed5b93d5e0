/*
 * deploy_0 reads the worker executor and the shutdown context and passes both to configureRuntime.
 * It then passes the same executor to initializeManagedExecutor and stores the result.
 * ThreadPoolSetup.createExecutor must already have put the executor into the context.
 * ApplicationImpl runs this task just after that one and the body handler task, and before Mutiny
 * and ArC receive the same executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Startup task that sets up context propagation on the executor under "proxykey50" and stores the
 * managed executor supplier under "proxykey78".
 */
public class SmallRyeContextPropagationProcessor$build implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey50");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((SmallRyeContextPropagationRecorder) slots[0]).configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
        context.putValue("proxykey78", ((SmallRyeContextPropagationRecorder) slots[0]).initializeManagedExecutor((ExecutorService) executor));
    }
}
