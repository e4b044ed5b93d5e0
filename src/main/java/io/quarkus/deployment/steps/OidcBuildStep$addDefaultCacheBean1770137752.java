/*
 * Sets up the OIDC token cache from the OIDC config and a supplier read from the startup context
 * under "proxykey65", and stores the result under "proxykey74". OidcBuildStep.setup reads the same
 * key, so both tasks pass the same stored object to their recorders.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        Object[] slots = new Object[3];
        deploy_0(context, slots);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new OidcRecorder();
        slots[2] = Config.OidcConfig;
        OidcConfig oidcConfig = (OidcConfig) slots[2];
        Object supplier = context.getValue("proxykey65");
        // The context value is cast to Supplier without a check, so a non-Supplier value under
        // that key fails here with ClassCastException.
        context.putValue("proxykey74", ((OidcRecorder) slots[0]).setupTokenCache(oidcConfig, (Supplier) supplier));
    }

}
