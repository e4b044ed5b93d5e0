/*
 * Runs OIDC setup with the OIDC config, the TLS config and the supplier stored under "proxykey65",
 * and puts the result under "proxykey76". It reads the same key and static config field as
 * addDefaultCacheBean, but builds its own OidcRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        Object[] slots = new Object[4];
        deploy_0(context, slots);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new OidcRecorder();
        slots[2] = Config.OidcConfig;
        // TLS settings come from a static Config field rather than the context, so only the
        // supplier depends on what earlier tasks stored.
        slots[3] = Config.TlsConfig;
        OidcConfig oidcConfig = (OidcConfig) slots[2];
        Object supplier = context.getValue("proxykey65");
        TlsConfig tlsConfig = (TlsConfig) slots[3];
        context.putValue("proxykey76", ((OidcRecorder) slots[0]).setup(oidcConfig, (Supplier) supplier, tlsConfig));
    }

}
