package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that stores the RESTEasy config support supplier under "proxykey30", which
 * SyntheticBeansProcessor.initStatic registers as a bean.
 */
public class HibernateValidatorProcessor$registerAdditionalBeans implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new HibernateValidatorRecorder();
        context.putValue("proxykey30", ((HibernateValidatorRecorder) slots[0]).resteasyConfigSupportSupplier(true));
    }
}
