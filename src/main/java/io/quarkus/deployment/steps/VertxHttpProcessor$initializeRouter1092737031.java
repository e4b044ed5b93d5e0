/*
 * Creates the framework router and registers routes on it and on the main router. deploy_0 builds
 * a VertxHttpRecorder, calls initializeRouter with the Vert.x supplier from proxykey65 and
 * publishes the result under proxykey264, which finalizeRouter later passes to
 * mountFrameworkRouter with /q/. Each route is a BasicRoute given a path and sometimes a
 * customizer or an order, then passed to addRoute together with a handler and a HandlerType.
 * Sixteen routes, for metrics, Swagger UI, health and OpenAPI, go to the framework router. The
 * last two, for /api/v1, go to the main router from preinitializeRouter, so that task must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Of the 52 slots, slots 50 and 51 carry the two configs and slot 0 the recorder. Slots 2
        // to 49 hold each route and, for the health routes, each handler, with two slots per
        // object.
        Object[] slots = new Object[52];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Both configs come from static Config fields, and only the runtime HttpConfiguration is
        // wrapped in a RuntimeValue before the recorder is built.
        slots[50] = Config.HttpBuildTimeConfig;
        slots[51] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) slots[50];
        HttpConfiguration httpConfiguration_2 = (HttpConfiguration) slots[51];
        RuntimeValue runtimeValueHttpConfiguration_2 = new RuntimeValue(httpConfiguration_2);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValueHttpConfiguration_2);
        slots[0] = vertxHttpRecorder;
        Object vertxSupplier = context.getValue("proxykey65");
        // The same Vert.x supplier key, proxykey65, also feeds preinitializeRouter, finalizeRouter
        // and openSocket.
        RuntimeValue frameworkRouter = ((VertxHttpRecorder) slots[0]).initializeRouter((Supplier) vertxSupplier);
        context.putValue("proxykey264", frameworkRouter);
        slots[2] = new BasicRoute();
        BasicRoute route1 = (BasicRoute) slots[2];
        route1.setPath("/metrics");
        // The customizer comes from the context as a Consumer; the Swagger UI, health, OpenAPI and
        // /api/v1 routes set none.
        Object customizer1 = context.getValue("proxykey55");
        route1.setCustomizer((Consumer) customizer1);
        slots[3] = route1;
        // Every framework route re-reads the router from proxykey264 instead of using the local
        // frameworkRouter, so each addRoute for routes 1 to 16 targets whatever that key holds.
        Object router1 = context.getValue("proxykey264");
        Object routeFunction1 = slots[3];
        Object handler1 = context.getValue("proxykey57");
        // The BasicRoute itself is passed as the Function argument, so its class must implement
        // Function or the cast throws.
        Object handlerType1 = HandlerType.BLOCKING;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router1, (Function) routeFunction1, (Handler) handler1, (HandlerType) handlerType1);
        slots[4] = new BasicRoute();
        BasicRoute route2 = (BasicRoute) slots[4];
        // The wildcard variant is added as a separate route with its own customizer and handler
        // keys instead of sharing route 1's.
        route2.setPath("/metrics/*");
        Object customizer2 = context.getValue("proxykey58");
        route2.setCustomizer((Consumer) customizer2);
        slots[5] = route2;
        Object router2 = context.getValue("proxykey264");
        Object routeFunction2 = slots[5];
        Object handler2 = context.getValue("proxykey59");
        Object handlerType2 = HandlerType.BLOCKING;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router2, (Function) routeFunction2, (Handler) handler2, (HandlerType) handlerType2);
        slots[6] = new BasicRoute();
        BasicRoute route3 = (BasicRoute) slots[6];
        route3.setPath("/metrics");
        Object customizer3 = context.getValue("proxykey60");
        route3.setCustomizer((Consumer) customizer3);
        slots[7] = route3;
        Object router3 = context.getValue("proxykey264");
        Object routeFunction3 = slots[7];
        Object handler3 = context.getValue("proxykey62");
        Object handlerType3 = HandlerType.NORMAL;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router3, (Function) routeFunction3, (Handler) handler3, (HandlerType) handlerType3);
        slots[8] = new BasicRoute();
        BasicRoute route4 = (BasicRoute) slots[8];
        route4.setPath("/metrics/*");
        Object customizer4 = context.getValue("proxykey79");
        route4.setCustomizer((Consumer) customizer4);
        slots[9] = route4;
        Object router4 = context.getValue("proxykey264");
        Object routeFunction4 = slots[9];
        Object handler4 = context.getValue("proxykey80");
        Object handlerType4 = HandlerType.NORMAL;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router4, (Function) routeFunction4, (Handler) handler4, (HandlerType) handlerType4);
        // Both Swagger UI routes share handler proxykey89 and set no customizer and no order.
        slots[10] = new BasicRoute();
        BasicRoute route5 = (BasicRoute) slots[10];
        route5.setPath("/swagger-ui");
        slots[11] = route5;
        Object router5 = context.getValue("proxykey264");
        Object routeFunction5 = slots[11];
        // proxykey89 is fetched again for route 6 rather than reused from route 5's local, so each
        // route gets whatever that key holds at the moment it is read.
        Object handler5 = context.getValue("proxykey89");
        Object handlerType5 = HandlerType.NORMAL;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router5, (Function) routeFunction5, (Handler) handler5, (HandlerType) handlerType5);
        slots[12] = new BasicRoute();
        BasicRoute route6 = (BasicRoute) slots[12];
        // The pattern is /swagger-ui*, with no slash before the star, and it is passed to setPath
        // as written.
        route6.setPath("/swagger-ui*");
        slots[13] = route6;
        Object router6 = context.getValue("proxykey264");
        Object routeFunction6 = slots[13];
        Object handler6 = context.getValue("proxykey89");
        Object handlerType6 = HandlerType.NORMAL;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router6, (Function) routeFunction6, (Handler) handler6, (HandlerType) handlerType6);
        // The six health routes differ from the rest. Each builds its own SmallRye handler with a
        // no-argument constructor instead of reading one from the context, and all six are
        // BLOCKING.
        slots[14] = new BasicRoute();
        BasicRoute route7 = (BasicRoute) slots[14];
        route7.setPath("/health");
        slots[15] = route7;
        // The handler object is kept in two slots and read back from the second one as the
        // addRoute argument.
        slots[16] = new SmallRyeHealthHandler();
        SmallRyeHealthHandler healthHandler = (SmallRyeHealthHandler) slots[16];
        slots[17] = healthHandler;
        Object router7 = context.getValue("proxykey264");
        Object routeFunction7 = slots[15];
        Object handler7 = slots[17];
        Object handlerType7 = HandlerType.BLOCKING;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router7, (Function) routeFunction7, (Handler) handler7, (HandlerType) handlerType7);
        slots[18] = new BasicRoute();
        BasicRoute route8 = (BasicRoute) slots[18];
        route8.setPath("/health/live");
        slots[19] = route8;
        slots[20] = new SmallRyeLivenessHandler();
        SmallRyeLivenessHandler livenessHandler = (SmallRyeLivenessHandler) slots[20];
        slots[21] = livenessHandler;
        Object router8 = context.getValue("proxykey264");
        Object routeFunction8 = slots[19];
        Object handler8 = slots[21];
        Object handlerType8 = HandlerType.BLOCKING;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router8, (Function) routeFunction8, (Handler) handler8, (HandlerType) handlerType8);
        slots[22] = new BasicRoute();
        BasicRoute route9 = (BasicRoute) slots[22];
        route9.setPath("/health/ready");
        slots[23] = route9;
        slots[24] = new SmallRyeReadinessHandler();
        SmallRyeReadinessHandler readinessHandler = (SmallRyeReadinessHandler) slots[24];
        slots[25] = readinessHandler;
        Object router9 = context.getValue("proxykey264");
        Object routeFunction9 = slots[23];
        Object handler9 = slots[25];
        Object handlerType9 = HandlerType.BLOCKING;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router9, (Function) routeFunction9, (Handler) handler9, (HandlerType) handlerType9);
        slots[26] = new BasicRoute();
        BasicRoute route10 = (BasicRoute) slots[26];
        route10.setPath("/health/group");
        slots[27] = route10;
        slots[28] = new SmallRyeHealthGroupHandler();
        SmallRyeHealthGroupHandler healthGroupHandler = (SmallRyeHealthGroupHandler) slots[28];
        slots[29] = healthGroupHandler;
        Object router10 = context.getValue("proxykey264");
        Object routeFunction10 = slots[27];
        Object handler10 = slots[29];
        Object handlerType10 = HandlerType.BLOCKING;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router10, (Function) routeFunction10, (Handler) handler10, (HandlerType) handlerType10);
        slots[30] = new BasicRoute();
        BasicRoute route11 = (BasicRoute) slots[30];
        route11.setPath("/health/well");
        slots[31] = route11;
        slots[32] = new SmallRyeWellnessHandler();
        SmallRyeWellnessHandler wellnessHandler = (SmallRyeWellnessHandler) slots[32];
        slots[33] = wellnessHandler;
        Object router11 = context.getValue("proxykey264");
        Object routeFunction11 = slots[31];
        Object handler11 = slots[33];
        Object handlerType11 = HandlerType.BLOCKING;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router11, (Function) routeFunction11, (Handler) handler11, (HandlerType) handlerType11);
        slots[34] = new BasicRoute();
        BasicRoute route12 = (BasicRoute) slots[34];
        route12.setPath("/health/started");
        slots[35] = route12;
        slots[36] = new SmallRyeStartupHandler();
        SmallRyeStartupHandler startupHandler = (SmallRyeStartupHandler) slots[36];
        slots[37] = startupHandler;
        Object router12 = context.getValue("proxykey264");
        Object routeFunction12 = slots[35];
        Object handler12 = slots[37];
        Object handlerType12 = HandlerType.BLOCKING;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router12, (Function) routeFunction12, (Handler) handler12, (HandlerType) handlerType12);
        // The four OpenAPI routes reuse one handler, proxykey95. The bare /openapi path is
        // BLOCKING, while the .json, .yaml and .yml variants are NORMAL.
        slots[38] = new BasicRoute();
        BasicRoute route13 = (BasicRoute) slots[38];
        route13.setPath("/openapi");
        slots[39] = route13;
        Object router13 = context.getValue("proxykey264");
        Object routeFunction13 = slots[39];
        Object handler13 = context.getValue("proxykey95");
        Object handlerType13 = HandlerType.BLOCKING;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router13, (Function) routeFunction13, (Handler) handler13, (HandlerType) handlerType13);
        slots[40] = new BasicRoute();
        BasicRoute route14 = (BasicRoute) slots[40];
        route14.setPath("/openapi.json");
        slots[41] = route14;
        Object router14 = context.getValue("proxykey264");
        Object routeFunction14 = slots[41];
        Object handler14 = context.getValue("proxykey95");
        Object handlerType14 = HandlerType.NORMAL;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router14, (Function) routeFunction14, (Handler) handler14, (HandlerType) handlerType14);
        slots[42] = new BasicRoute();
        BasicRoute route15 = (BasicRoute) slots[42];
        route15.setPath("/openapi.yaml");
        slots[43] = route15;
        Object router15 = context.getValue("proxykey264");
        Object routeFunction15 = slots[43];
        Object handler15 = context.getValue("proxykey95");
        Object handlerType15 = HandlerType.NORMAL;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router15, (Function) routeFunction15, (Handler) handler15, (HandlerType) handlerType15);
        slots[44] = new BasicRoute();
        BasicRoute route16 = (BasicRoute) slots[44];
        route16.setPath("/openapi.yml");
        slots[45] = route16;
        Object router16 = context.getValue("proxykey264");
        Object routeFunction16 = slots[45];
        Object handler16 = context.getValue("proxykey95");
        Object handlerType16 = HandlerType.NORMAL;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router16, (Function) routeFunction16, (Handler) handler16, (HandlerType) handlerType16);
        // The /api/v1 routes use order 10001 and go to the main router under proxykey83, not the
        // framework router, with handler proxykey262.
        slots[46] = new BasicRoute();
        BasicRoute route17 = (BasicRoute) slots[46];
        route17.setPath("/api/v1/");
        route17.setOrder(10001);
        slots[47] = route17;
        Object router17 = context.getValue("proxykey83");
        Object routeFunction17 = slots[47];
        Object handler17 = context.getValue("proxykey262");
        Object handlerType17 = HandlerType.NORMAL;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router17, (Function) routeFunction17, (Handler) handler17, (HandlerType) handlerType17);
        slots[48] = new BasicRoute();
        BasicRoute route18 = (BasicRoute) slots[48];
        route18.setPath("/api/v1/*");
        route18.setOrder(10001);
        slots[49] = route18;
        Object router18 = context.getValue("proxykey83");
        Object routeFunction18 = slots[49];
        Object handler18 = context.getValue("proxykey262");
        // After this call the method ends without storing anything further, so the framework
        // router reaches the rest of startup only through proxykey264.
        Object handlerType18 = HandlerType.NORMAL;
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) router18, (Function) routeFunction18, (Handler) handler18, (HandlerType) handlerType18);
    }
}
