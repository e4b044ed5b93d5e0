/*
 * deploy_0 builds one recorder from the HTTP runtime configuration and uses it twice. First it
 * creates the request handler from the Vert.x supplier and the worker executor, then it starts
 * RESTEasy with the shutdown context. Both inputs must already be in the context;
 * ThreadPoolSetup.createExecutor supplies the executor. The handler must be stored before
 * VertxHttpProcessor.initializeRouter reads it, later in doStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Startup task that stores the RESTEasy request handler under "proxykey262", which
 * initializeRouter mounts on "/api/v1/" and "/api/v1/*". It reads Vert.x from "proxykey65" and
 * the worker executor from "proxykey50".
 */
public class ResteasyStandaloneBuildStep$boot implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ResteasyStandaloneRecorder(new RuntimeValue(Config.HttpConfiguration_2));
        Object vertxSupplier = context.getValue("proxykey65");
        Object executor = context.getValue("proxykey50");
        context.putValue("proxykey262", ((ResteasyStandaloneRecorder) slots[0]).vertxRequestHandler((Supplier) vertxSupplier,
                (Executor) executor, Config.ResteasyVertxConfig));
        // Starting comes last, after the handler is already in the context.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((ResteasyStandaloneRecorder) slots[0]).start((ShutdownContext) shutdownContext, false);
    }
}
