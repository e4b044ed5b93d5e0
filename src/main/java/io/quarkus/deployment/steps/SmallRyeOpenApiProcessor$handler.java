package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

/**
 * Startup task that stores the OpenAPI filter supplier under "proxykey93" and the document handler
 * under "proxykey95", which initializeRouter mounts on the four openapi routes.
 */
public class SmallRyeOpenApiProcessor$handler implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration_2));
        context.putValue("proxykey93", ((OpenApiRecorder) slots[0]).autoSecurityFilterSupplier(null));
        context.putValue("proxykey95", ((OpenApiRecorder) slots[0]).handler(Config.OpenApiRuntimeConfig));
    }
}
