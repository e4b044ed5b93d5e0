/*
 * Builds the HTTP security recorder from the build-time and runtime HTTP configuration, then
 * publishes two handlers it returns into the startup context under fixed keys. One recorder serves
 * both calls. Later reads of those keys through the context get these handler objects.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is set before any work, so the context carries it while deploy_0 runs.
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        Object[] slots = new Object[3];
        deploy_0(context, slots);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Slot 2 holds the build-time config so it can be read back with a cast as the recorder's
        // second constructor argument.
        slots[2] = Config.HttpBuildTimeConfig;
        RuntimeValue runtimeValue = new RuntimeValue(Config.HttpConfiguration_2);
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) slots[2];
        slots[0] = new HttpSecurityRecorder(runtimeValue, buildTimeConfig);
        HttpSecurityRecorder recorder = (HttpSecurityRecorder) slots[0];
        // The flag true is passed unchanged into authenticationMechanismHandler.
        context.putValue("proxykey25", recorder.authenticationMechanismHandler(true));
        context.putValue("proxykey28", recorder.permissionCheckHandler());
    }

}
