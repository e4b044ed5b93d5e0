/*
 * deploy_0 makes a two-element listener list and hands it to a ShutdownRecorder built with the
 * shutdown configuration. The readiness listener is created here. The second element is the object
 * that an earlier task stored under proxykey266, only cast here, so that task must run first; an
 * object of another type fails with ClassCastException during startup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that registers the shutdown listeners: readiness turns DOWN first, then the
 * graceful-shutdown filter under "proxykey266" lets requests in flight finish.
 */
public class ShutdownListenerBuildStep$setupShutdown implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ShutdownRecorder(Config.ShutdownConfig);
        // The capacity of 2 matches the two listeners added below.
        List<ShutdownListener> listeners = new ArrayList<>(2);
        listeners.add(new ShutdownReadinessListener());
        listeners.add((ShutdownListener) context.getValue("proxykey266"));
        ((ShutdownRecorder) slots[0]).setListeners(listeners);
    }
}
