/*
 * deploy_0 builds an ExecutorRecorder from the thread pool configuration. It calls setupRunTime
 * with the shutdown context, NORMAL launch mode, the thread factory read from the context and the
 * Vert.x execution context handler. The returned executor is stored for later tasks. Context
 * propagation, Mutiny, ArC and RESTEasy boot each read it, so this task must run before all four.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.concurrent.ThreadFactory;

/**
 * Startup task that creates the worker executor from the thread factory under "proxykey47" and
 * stores it under "proxykey50".
 */
public class ThreadPoolSetup$createExecutor implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ExecutorRecorder(Config.ThreadPoolConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object threadFactory = context.getValue("proxykey47");
        context.putValue("proxykey50", ((ExecutorRecorder) slots[0]).setupRunTime((ShutdownContext) shutdownContext,
                LaunchMode.NORMAL, (ThreadFactory) threadFactory, new VertxCoreRecorder().executionContextHandler()));
    }
}
