package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;

/**
 * Startup task that builds the validator factory listener and stores it under "proxykey216", the
 * one entry that ArcProcessor.generateResources hands to the bean container. The project has no
 * constrained classes and no validation XML.
 */
public class HibernateValidatorProcessor$build implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new HibernateValidatorRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey216", ((HibernateValidatorRecorder) slots[0]).initializeValidatorFactory(new HashSet<>(),
                new HashSet<>(), false, false, (ShutdownContext) shutdownContext, Config.LocalesBuildTimeConfig,
                Config.HibernateValidatorBuildTimeConfig));
    }
}
