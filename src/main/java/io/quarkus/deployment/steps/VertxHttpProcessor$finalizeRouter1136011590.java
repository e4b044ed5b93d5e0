/*
 * Completes the HTTP router setup at startup: it creates the graceful-shutdown filter, attaches
 * the framework router to the main router, assembles four prioritised handler filters and hands
 * everything to VertxHttpRecorder.finalizeRouter. It depends on values that other tasks put in the
 * StartupContext: the main and Mutiny routers from preinitializeRouter (proxykey83, proxykey84),
 * the framework router from initializeRouter (proxykey264) and the CORS handler (proxykey46).
 * Those tasks must therefore have run first. The slots array belongs to one deploy call and only
 * carries objects between the steps of deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter1136011590() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] slots = new Object[17];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[15] = Config.HttpBuildTimeConfig;
        slots[16] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) slots[15];
        HttpConfiguration httpConfiguration_2 = (HttpConfiguration) slots[16];
        RuntimeValue runtimeValueHttpConfiguration_2 = new RuntimeValue(httpConfiguration_2);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValueHttpConfiguration_2);
        slots[0] = vertxHttpRecorder;
        // The filter created here is also stored under proxykey266 and read back from that key
        // near the end of this method as the gracefulShutdownFilter argument.
        GracefulShutdownFilter gracefulShutdownHandler = ((VertxHttpRecorder) slots[0]).createGracefulShutdownHandler();
        context.putValue("proxykey266", gracefulShutdownHandler);
        Object mainRouter = context.getValue("proxykey83");
        // mainRouter and frameworkRouter are cast to RuntimeValue holders, and
        // mountFrameworkRouter receives them with the literal path /q/.
        Object frameworkRouter = context.getValue("proxykey264");
        ((VertxHttpRecorder) slots[0]).mountFrameworkRouter((RuntimeValue) mainRouter, (RuntimeValue) frameworkRouter, "/q/");
        // The capacity of 4 matches the four SimpleFilters built below. Each filter is held in two
        // slots (the fresh object and the configured one), and the list goes into slot 11 once it
        // is filled.
        slots[10] = new ArrayList(4);
        slots[2] = new Filters.SimpleFilter();
        Filters.SimpleFilter filter1 = (Filters.SimpleFilter) slots[2];
        Object filterHandler1 = context.getValue("proxykey25");
        filter1.setHandler((Handler) filterHandler1);
        // The priorities are 200, 100, 300 and 100, so the second and fourth filters share 100.
        // The ArrayList keeps insertion order 1 to 4, and any tie-breaking between equal
        // priorities is left to finalizeRouter.
        filter1.setPriority(200);
        slots[3] = filter1;
        slots[4] = new Filters.SimpleFilter();
        Filters.SimpleFilter filter2 = (Filters.SimpleFilter) slots[4];
        Object filterHandler2 = context.getValue("proxykey28");
        filter2.setHandler((Handler) filterHandler2);
        filter2.setPriority(100);
        slots[5] = filter2;
        slots[6] = new Filters.SimpleFilter();
        Filters.SimpleFilter filter3 = (Filters.SimpleFilter) slots[6];
        // proxykey46 holds the CORS handler published by the cors task.
        Object filterHandler3 = context.getValue("proxykey46");
        filter3.setHandler((Handler) filterHandler3);
        filter3.setPriority(300);
        slots[7] = filter3;
        slots[8] = new Filters.SimpleFilter();
        Filters.SimpleFilter filter4 = (Filters.SimpleFilter) slots[8];
        Object filterHandler4 = context.getValue("proxykey246");
        filter4.setHandler((Handler) filterHandler4);
        filter4.setPriority(100);
        slots[9] = filter4;
        List filters = (List) slots[10];
        Filters.SimpleFilter addedFilter1 = (Filters.SimpleFilter) slots[3];
        filters.add(addedFilter1);
        Filters.SimpleFilter addedFilter2 = (Filters.SimpleFilter) slots[5];
        filters.add(addedFilter2);
        Filters.SimpleFilter addedFilter3 = (Filters.SimpleFilter) slots[7];
        filters.add(addedFilter3);
        Filters.SimpleFilter addedFilter4 = (Filters.SimpleFilter) slots[9];
        filters.add(addedFilter4);
        slots[11] = filters;
        slots[12] = Config.LiveReloadConfig_2;
        // Slots 12 to 14 hold the live-reload config, an empty Optional and the shutdown config;
        // they are read back below as finalizeRouter arguments.
        slots[13] = Optional.empty();
        slots[14] = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey250");
        Object defaultRouteHandler = context.getValue("proxykey257");
        Object filterList = slots[11];
        Object vertxSupplier = context.getValue("proxykey65");
        Object liveReloadConfig = slots[12];
        Object mainRouterValue = slots[13];
        Object httpRouter = context.getValue("proxykey83");
        Object mutinyRouter = context.getValue("proxykey84");
        // The launch mode is fixed to NORMAL here rather than read from the context.
        Object launchMode = LaunchMode.NORMAL;
        Object gracefulShutdownFilter = context.getValue("proxykey266");
        Object shutdownConfig = slots[14];
        // Besides the gathered values, the call below passes / as a literal path, false, and a
        // null Handler in fixed positions. A context value of the wrong type makes its cast throw
        // ClassCastException before finalizeRouter runs.
        Object executor = context.getValue("proxykey50");
        ((VertxHttpRecorder) slots[0]).finalizeRouter((BeanContainer) beanContainer, (Consumer) defaultRouteHandler, (List) filterList, (Supplier) vertxSupplier, (LiveReloadConfig) liveReloadConfig, (Optional) mainRouterValue, (RuntimeValue) httpRouter, (RuntimeValue) mutinyRouter, "/", (LaunchMode) launchMode, false, (Handler) null, (GracefulShutdownFilter) gracefulShutdownFilter, (ShutdownConfig) shutdownConfig, (Executor) executor);
    }
}
