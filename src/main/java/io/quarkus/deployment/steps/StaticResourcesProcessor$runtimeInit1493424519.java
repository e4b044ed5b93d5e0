/*
 * Registers a fixed set of URL paths with the static resources recorder and publishes the
 * recorder's result in the startup context. deploy names the step on the context, allocates a
 * shared slots array and hands both to deploy_0. deploy_0 keeps the recorder in slot 0 and the
 * path set in slots 2 and 3, then reads both back to call start. The object start returns is
 * stored under "proxykey257" so that any later task asking the context for that key receives it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;

public class StaticResourcesProcessor$runtimeInit1493424519 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Records this step's name on the context before any work runs in deploy_0.
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        slots[0] = recorder;
        // A HashSet makes the order of the adds below irrelevant, and adding a path that is
        // already present leaves the set unchanged.
        HashSet newPaths = new java.util.HashSet();
        slots[2] = newPaths;
        HashSet paths = (HashSet) slots[2];
        // Both file paths and directory forms ending in "/" (such as "/", "/health-ui/",
        // "/openapi-ui/" and "/template/") are listed, so a directory and its index.html are
        // separate entries; a new static file needs its own line here.
        paths.add("/openapi-ui/swagger-ui-bundle.js");
        paths.add("/logo.svg");
        paths.add("/openapi-ui/logo.png");
        paths.add("/logo512.png");
        paths.add("/manifest.json");
        paths.add("/spinner.gif");
        paths.add("/openapi-ui/swagger-ui-standalone-preset.js");
        paths.add("/template/index.html");
        paths.add("/openapi-ui/swagger-ui.css");
        paths.add("/health-ui/favicon.ico");
        paths.add("/openapi-ui/index.html");
        paths.add("/static/js/runtime-main.32a89118.js");
        paths.add("/health-ui/");
        paths.add("/favicon.ico");
        paths.add("/static/css/main.27e3e432.chunk.css");
        paths.add("/health-ui/settings.png");
        paths.add("/health-ui/logo.png");
        paths.add("/delta.png");
        paths.add("/health-ui/healthui.js");
        paths.add("/openapi-ui/");
        paths.add("/static/js/runtime-main.32a89118.js.map");
        paths.add("/");
        paths.add("/openapi-ui/theme-newspaper.css");
        paths.add("/health-ui/jquery.min.js");
        paths.add("/static/js/2.bdc0aed6.chunk.js.LICENSE.txt");
        paths.add("/openapi-ui/favicon.ico");
        paths.add("/health-ui/style.css");
        paths.add("/health-ui/refresh.png");
        paths.add("/static/js/2.bdc0aed6.chunk.js.map");
        paths.add("/template/");
        paths.add("/health-ui/bootstrap.min.js");
        paths.add("/branchIcon.svg");
        paths.add("/openapi-ui/theme-monokai.css");
        paths.add("/openapi-ui/swagger-ui-bundle.js.map");
        paths.add("/static/js/main.055ea698.chunk.js.map");
        paths.add("/openapi-ui/style.css");
        paths.add("/openapi-ui/theme-muted.css");
        paths.add("/iceberg.png");
        paths.add("/openapi-ui/theme-material.css");
        paths.add("/asset-manifest.json");
        paths.add("/static/js/2.bdc0aed6.chunk.js");
        paths.add("/health-ui/index.html");
        paths.add("/logo192.png");
        paths.add("/openapi-ui/theme-feeling-blue.css");
        paths.add("/openapi-ui/swagger-ui.css.map");
        paths.add("/static/css/main.27e3e432.chunk.css.map");
        paths.add("/static/js/main.055ea698.chunk.js");
        paths.add("/health-ui/bootstrap.min.css");
        paths.add("/openapi-ui/theme-outline.css");
        paths.add("/openapi-ui/oauth2-redirect.html");
        paths.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        paths.add("/index.html");
        paths.add("/robots.txt");
        paths.add("/openapi-ui/theme-flattop.css");
        // Slots 2 and 3 hold the same set instance, so the cast below reads back the set just
        // filled rather than a copy.
        slots[3] = paths;
        java.util.Set knownPaths = (HashSet) slots[3];
        recorder = (io.quarkus.vertx.http.runtime.StaticResourcesRecorder) slots[0];
        // The set is the only argument to start, so any path left out of it is not passed to the
        // recorder.
        Object started = recorder.start(knownPaths);
        context.putValue("proxykey257", started);
    }
}
