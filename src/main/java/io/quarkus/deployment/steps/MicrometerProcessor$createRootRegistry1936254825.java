/*
 * Creates the root Micrometer registry from the Micrometer config and stores it in the startup
 * context under "proxykey253". A fresh MicrometerRecorder is made for this one call, and the task
 * reads nothing from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$createRootRegistry1936254825 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        Object[] slots = new Object[3];
        deploy_0(context, slots);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new MicrometerRecorder();
        // This is the same static Config field that configureRegistry reads.
        slots[2] = Config.MicrometerConfig;
        MicrometerConfig micrometerConfig = (MicrometerConfig) slots[2];
        context.putValue("proxykey253", ((MicrometerRecorder) slots[0]).createRootRegistry(micrometerConfig));
    }

}
