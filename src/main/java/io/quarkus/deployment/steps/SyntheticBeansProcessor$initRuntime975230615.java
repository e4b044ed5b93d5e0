/*
 * Turns runtime values into bean suppliers and hands all of them to
 * ArcRecorder.initRuntimeSupplierBeans. It first wraps four values from the context with
 * createSupplier and stores each result under a new key. It then collects twelve context values
 * into a map keyed by bean identifier. Several keys read here are written by other tasks:
 * "proxykey65", "proxykey68" and "proxykey69" come from VertxCoreProcessor.build, so that task has
 * to run first or the map receives whatever those keys currently hold.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        slots[0] = recorder;
        // Every value read in this block is cast to RuntimeValue, so a value of another type
        // throws ClassCastException.
        Object httpBinderValue = context.getValue("proxykey52");
        recorder = (io.quarkus.arc.runtime.ArcRecorder) slots[0];
        Object httpBinderSupplier = recorder.createSupplier((RuntimeValue) httpBinderValue);
        context.putValue("proxykey239", httpBinderSupplier);
        Object routerValue = context.getValue("proxykey83");
        recorder = (io.quarkus.arc.runtime.ArcRecorder) slots[0];
        Object routerSupplier = recorder.createSupplier((RuntimeValue) routerValue);
        context.putValue("proxykey240", routerSupplier);
        Object mutinyRouterValue = context.getValue("proxykey84");
        recorder = (io.quarkus.arc.runtime.ArcRecorder) slots[0];
        Object mutinyRouterSupplier = recorder.createSupplier((RuntimeValue) mutinyRouterValue);
        context.putValue("proxykey241", mutinyRouterSupplier);
        Object dynamoDbValue = context.getValue("proxykey237");
        recorder = (io.quarkus.arc.runtime.ArcRecorder) slots[0];
        Object dynamoDbSupplier = recorder.createSupplier((RuntimeValue) dynamoDbValue);
        // This put has to happen before the read of "proxykey242" further down, which takes the
        // DynamoDB supplier back out for the map.
        context.putValue("proxykey242", dynamoDbSupplier);
        // Each bean identifier is a distinct key; a HashMap put with an existing key would
        // silently replace the earlier value.
        java.util.HashMap beans = new java.util.HashMap();
        slots[2] = beans;
        beans = (java.util.HashMap) slots[2];
        Object dynamoDbBean = context.getValue("proxykey242");
        beans.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c", dynamoDbBean);
        Object bossGroupBean = context.getValue("proxykey69");
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossGroupBean);
        Object vertxBean = context.getValue("proxykey65");
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertxBean);
        Object mutinyRouterBean = context.getValue("proxykey241");
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouterBean);
        Object oasFilterBean = context.getValue("proxykey93");
        beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilterBean);
        Object managedExecutorBean = context.getValue("proxykey78");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutorBean);
        Object routerBean = context.getValue("proxykey240");
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", routerBean);
        // The raw command-line arguments use a named context key rather than a proxykey entry.
        Object commandLineArgsBean = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgsBean);
        Object httpBinderBean = context.getValue("proxykey239");
        beans.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", httpBinderBean);
        Object mainGroupBean = context.getValue("proxykey68");
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainGroupBean);
        Object tenantConfigBean = context.getValue("proxykey76");
        beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
        Object userInfoCacheBean = context.getValue("proxykey74");
        beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", userInfoCacheBean);
        slots[3] = beans;
        beans = (java.util.HashMap) slots[3];
        recorder = (ArcRecorder) slots[0];
        // The map is passed whole, so every bean must already be in it when this call is made.
        recorder.initRuntimeSupplierBeans(beans);
    }
}
