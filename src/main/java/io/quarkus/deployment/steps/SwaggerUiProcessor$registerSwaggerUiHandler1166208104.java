/*
 * Creates the Swagger UI handler and publishes it in the startup context under "proxykey89".
 * deploy_0 builds one web-root configuration that points at the openapi-ui resource directory and
 * wraps it in a one-element list. It then passes that list to SwaggerUiRecorder.handler together
 * with the runtime configuration, the mount path "/q/swagger-ui" and the shutdown context. The
 * shutdown context is read from the context and cast, so it has to be stored there before this
 * task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        Object[] slots = new Object[7];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        SwaggerUiRecorder recorder = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();
        slots[0] = recorder;
        // The initial capacity of 1 matches the single configuration added below.
        java.util.List newConfigurations = new java.util.ArrayList(1);
        slots[4] = newConfigurations;
        FileSystemStaticHandler.StaticWebRootConfiguration newConfiguration = new io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration();
        slots[2] = newConfiguration;
        FileSystemStaticHandler.StaticWebRootConfiguration configuration = (FileSystemStaticHandler.StaticWebRootConfiguration) slots[2];
        // The handler call below receives this same resource directory string as its first
        // argument, so both name one location.
        configuration.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        configuration.setWebRoot("");
        slots[3] = configuration;
        java.util.List configurations = (java.util.List) slots[4];
        FileSystemStaticHandler.StaticWebRootConfiguration webRootConfiguration = (FileSystemStaticHandler.StaticWebRootConfiguration) slots[3];
        configurations.add(webRootConfiguration);
        slots[5] = configurations;
        // The runtime configuration comes from a static field on Config and is read back through
        // slot 6.
        slots[6] = io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig_2;
        java.util.List webRootConfigurations = (java.util.List) slots[5];
        SwaggerUiRuntimeConfig runtimeConfig = (SwaggerUiRuntimeConfig) slots[6];
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder = (SwaggerUiRecorder) slots[0];
        // Because handler takes a ShutdownContext, any other value stored under that key fails the
        // cast with a ClassCastException.
        Object handler = recorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui", "/q/swagger-ui", webRootConfigurations, runtimeConfig, ((io.quarkus.runtime.ShutdownContext) shutdownContext));
        context.putValue("proxykey89", handler);
    }
}
