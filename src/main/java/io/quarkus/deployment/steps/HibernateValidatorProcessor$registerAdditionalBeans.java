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
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[0] = new HibernateValidatorRecorder();
        context.putValue("proxykey30", ((HibernateValidatorRecorder) result[0]).resteasyConfigSupportSupplier(true));
    }
}
