/*
 * The two startup phases share one StartupContext through the static STARTUP_CONTEXT field. The
 * class initialiser creates that context and runs the first task list; doStart reuses the context
 * for the second list, so runtime tasks can read what static tasks stored. Tasks exchange values
 * only by putting them into and reading them from this context. A failure in either phase reports
 * the error, closes the context and rethrows the error wrapped. doStop closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

/**
 * The application that Quarkus.run starts. Static initialisation fills the configuration and runs
 * the static-init startup tasks; doStart runs the runtime tasks, which end by opening the HTTP
 * socket; doStop runs the shutdown tasks that the startup context collected. Each task puts the
 * values it makes under its "proxykeyNN" keys before a later task reads them, so the order of the
 * list matters. Tasks that the build generates, take no key and are named here by class name.
 */
public class ApplicationImpl extends Application {
    /**
     * The static initialiser sets this field before any task runs. doStart and doStop read it and
     * never replace it.
     */
    public static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    static {
        // These properties are set before Config or any task starts logging, the common
        // ForkJoinPool or Netty, because those read the properties when they first initialise.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("io.netty.allocator.maxOrder", "3");
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        // Config must be ready before any task runs, since the tasks read Config fields such as
        // HttpBuildTimeConfig directly.
        Config.ensureInitialized();
        // The variable is declared outside the try so that the catch can close a context that was
        // already created. It stays null only if the StartupContext constructor itself throws.
        StartupContext context = null;
        try {
            context = new StartupContext();
            // The field is set before the first task runs, so it holds the context even if a task
            // below fails.
            STARTUP_CONTEXT = context;
            new VertxBinderProcessor$build1514299033().deploy(context);
            new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556().deploy(context);
            generated("MutinyReactiveStreamsOperatorsProcessor$classLoadingHack1581483957", context);
            generated("MutinyProcessor$buildTimeInit521613965", context);
            generated("SmallRyeContextPropagationProcessor$buildStatic850855720", context);
            new PrometheusRegistryProcessor$createPrometheusRoute1588723462().deploy(context);
            generated("SmallRyeOpenApiProcessor$classLoaderHack1558305429", context);
            generated("LoggingResourceProcessor$setupLoggingStaticInit2062061316", context);
            generated("SmallRyeHealthProcessor$build1059522731", context);
            new BlockingOperationControlBuildStep$blockingOP().deploy(context);
            new HibernateValidatorProcessor$registerAdditionalBeans().deploy(context);
            new MongoClientProcessor$build872006160().deploy(context);
            new HibernateValidatorProcessor$build().deploy(context);
            generated("NativeImageConfigBuildStep$build282698227", context);
            // This task runs after registerAdditionalBeans, which stores under proxykey30 the
            // supplier that this task registers.
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            // This task runs after HibernateValidatorProcessor.build because it hands on the
            // listener stored under proxykey216.
            new ArcProcessor$generateResources1025303321().deploy(context);
            // initPermissions reads the bean container under proxykey250, so that value must be in
            // the context by this point.
            new HttpSecurityProcessor$initPermissions().deploy(context);
            new MicrometerProcessor$createRootRegistry1936254825().deploy(context);
            new ResteasyCommonProcessor$setupResteasyInjection131820800().deploy(context);
            // staticInit reads the injector factory that the previous task stores under
            // proxykey259, so these two must stay in this order.
            new ResteasyStandaloneBuildStep$staticInit().deploy(context);
        } catch (Throwable t) {
            // A throw from a static initialiser makes class loading fail with
            // ExceptionInInitializerError, so the application can never be constructed after this.
            ApplicationStateNotification.notifyStartupFailed(t);
            if (context != null) {
                context.close();
            }
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        Timing.mainStarted();
        StartupContext context = STARTUP_CONTEXT;
        try {
            context.setCommandLineArguments(args);
            generated("NettyProcessor$eagerlyInitClass1832577802", context);
            new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(context);
            new BannerProcessor$recordBanner().deploy(context);
            new HttpBinderProcessor$enableHttpBinders().deploy(context);
            new VertxCoreProcessor$eventLoopCount().deploy(context);
            new VertxHttpProcessor$cors1355075351().deploy(context);
            // The worker executor is created before the four tasks that read proxykey50: context
            // propagation, Mutiny, ArC and, later, RESTEasy boot.
            new ThreadPoolSetup$createExecutor().deploy(context);
            new VertxHttpProcessor$bodyHandler1176441513().deploy(context);
            new SmallRyeContextPropagationProcessor$build().deploy(context);
            new MutinyProcessor$runtimeInit().deploy(context);
            new ArcProcessor$setupExecutor().deploy(context);
            new VertxCoreProcessor$build1776260624().deploy(context);
            // No extension here adds a log handler of its own.
            context.putValue("proxykey44", new RuntimeValue<>(Optional.empty()));
            new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324().deploy(context);
            new OidcBuildStep$addDefaultCacheBean1770137752().deploy(context);
            new OidcBuildStep$setup635434700().deploy(context);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
            generated("ConfigGenerationBuildStep$checkForBuildTimeConfigChange930460376", context);
            new SmallRyeOpenApiProcessor$handler().deploy(context);
            new VertxProcessor$build().deploy(context);
            new DynamodbProcessor$setupNettyAsyncTransport1578487866().deploy(context);
            new DynamodbProcessor$setupUrlConnectionSyncTransport610402841().deploy(context);
            new DynamodbProcessor$setupApacheSyncTransport277191447().deploy(context);
            new DynamodbProcessor$createClientBuilders1360704104().deploy(context);
            // initRuntime follows the four DynamoDB tasks and registers the client builder
            // supplier; the next task registers the Mongo client supplier. Until both have run,
            // Runtime_Synthetic_Bean.create throws CreationException for these beans.
            new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
            new MongoClientProcessor$generateClientBeans().deploy(context);
            generated("VertxBinderProcessor$setVertxConfig325991315", context);
            generated("ConfigBuildStep$registerConfigClasses1377682816", context);
            generated("OidcBuildStep$findSecurityEventObservers1053450247", context);
            new MicrometerProcessor$configureRegistry2125003310().deploy(context);
            new StaticResourcesProcessor$runtimeInit1493424519().deploy(context);
            new ConfigBuildStep$validateConfigValues1665125174().deploy(context);
            new SwaggerUiProcessor$registerSwaggerUiHandler1166208104().deploy(context);
            // The handler is stored under proxykey262 before initializeRouter reads it, two tasks
            // later.
            new ResteasyStandaloneBuildStep$boot().deploy(context);
            new ReactiveRoutesProcessor$addAdditionalRoutes1263278936().deploy(context);
            new VertxHttpProcessor$initializeRouter1092737031().deploy(context);
            new VertxHttpProcessor$finalizeRouter1136011590().deploy(context);
            new ShutdownListenerBuildStep$setupShutdown().deploy(context);
            generated("LifecycleEventsBuildStep$startupEvent1144526294", context);
            // The socket opens as the last task, after the routes and shutdown listeners are in
            // place.
            new VertxHttpProcessor$openSocket1866188241().deploy(context);
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.0.Final",
                    "amazon-dynamodb, cdi, hibernate-validator, micrometer, mongodb-client, oidc, reactive-routes,"
                            + " resteasy-jackson, security, smallrye-context-propagation, smallrye-health,"
                            + " smallrye-openapi, swagger-ui, vertx",
                    "prod", false, false);
        } catch (Throwable t) {
            ApplicationStateNotification.notifyStartupFailed(t);
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        // This closes the same context that startup filled, which the startup catch blocks also
        // close on failure.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "galrarel-server";
    }

    /**
     * Runs a startup task that the build generates: it exists only in the build's output.
     */
    private static void generated(String simpleName, StartupContext context) throws ReflectiveOperationException {
        ((StartupTask) Class.forName("io.quarkus.deployment.steps." + simpleName).getDeclaredConstructor().newInstance())
                .deploy(context);
    }
}
