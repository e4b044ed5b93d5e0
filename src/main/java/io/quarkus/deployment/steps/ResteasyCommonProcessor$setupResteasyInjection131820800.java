/*
 * Sets up RESTEasy injection by calling ResteasyInjectorFactoryRecorder.setup once and storing its
 * result in the startup context under "proxykey259". It needs no configuration and reads nothing
 * from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        Object[] slots = new Object[2];
        deploy_0(context, slots);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ResteasyInjectorFactoryRecorder();
        context.putValue("proxykey259", ((ResteasyInjectorFactoryRecorder) slots[0]).setup());
    }

}
