/*
 * deploy_0 returns at once when no permissions are configured, so in that case no recorder, policy
 * map or container lookup is made. Otherwise it builds a map from policy name to policy supplier:
 * first the three built-in policies, then one roles-allowed policy for each configured role
 * policy. It passes the map with the build-time config to initPermissions and runs the handler
 * that call returns against the bean container read from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.PolicyConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Startup task that hands the configured HTTP permissions (quarkus.http.auth.permission.*) and
 * policies to the path-matching security policy bean, once the bean container under
 * "proxykey250" is up. The permission check filter under "proxykey28" asks that bean.
 */
public class HttpSecurityProcessor$initPermissions implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initPermissions");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // With an empty permission set there is nothing to match paths against, so the whole setup
        // is skipped.
        if (Config.HttpBuildTimeConfig.auth.permissions.isEmpty()) {
            return;
        }
        slots[0] = new HttpSecurityRecorder(new RuntimeValue(Config.HttpConfiguration_2), Config.HttpBuildTimeConfig);
        Map<String, Supplier<HttpSecurityPolicy>> policies = new HashMap<>();
        policies.put("deny", DenySecurityPolicy::new);
        policies.put("permit", PermitSecurityPolicy::new);
        policies.put("authenticated", AuthenticatedHttpSecurityPolicy::new);
        // Role policies are put after the built-ins, so a role policy named deny, permit or
        // authenticated replaces that built-in in the HashMap. Each supplier makes a new policy
        // from its entry's rolesAllowed every time it is called.
        for (Map.Entry<String, PolicyConfig> policy : Config.HttpBuildTimeConfig.auth.rolePolicy.entrySet()) {
            policies.put(policy.getKey(), () -> new RolesAllowedHttpSecurityPolicy(policy.getValue().rolesAllowed));
        }
        Object beanContainer = context.getValue("proxykey250");
        ((HttpSecurityRecorder) slots[0]).initPermissions(Config.HttpBuildTimeConfig, policies).created((BeanContainer) beanContainer);
    }
}
