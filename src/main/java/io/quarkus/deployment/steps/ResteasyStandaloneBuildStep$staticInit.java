package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import org.jboss.resteasy.spi.InjectorFactory;

/**
 * Startup task that starts the RESTEasy deployment of "/api/v1/". The deployment creates its
 * resources through the injector factory that ResteasyCommonProcessor.setupResteasyInjection stores
 * under "proxykey259", so that task must run first.
 */
public class ResteasyStandaloneBuildStep$staticInit implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ResteasyStandaloneRecorder(new RuntimeValue(Config.HttpConfiguration_2));
        QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        Object injectorFactory = context.getValue("proxykey259");
        deployment.setInjectorFactory((InjectorFactory) ((RuntimeValue) injectorFactory).getValue());
        slots[1] = deployment;
        ((ResteasyStandaloneRecorder) slots[0]).staticInit((QuarkusResteasyDeployment) slots[1], "/api/v1/");
    }
}
