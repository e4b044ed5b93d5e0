/*
 * Builds and configures the synchronous DynamoDB client builder at startup. A DynamodbRecorder
 * made from the generated DynamodbConfig supplies the AWS and SDK configs, stored under
 * "proxykey234" and "proxykey235". It also creates a sync builder from the transport value under
 * "proxykey224", stored under "proxykey236". Those three values, read back from the context, go
 * with a build-time config to AmazonClientRecorder.configure for the "dynamodb" client, and the
 * result is stored under "proxykey237".
 */
package io.quarkus.deployment.steps;

public class DynamodbProcessor$createClientBuilders1360704104 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        deploy_0($$context, new Object[8]);

    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$bytecodeRecorderObjectLookup) {
        $$bytecodeRecorderObjectLookup[1] = new io.quarkus.amazon.common.runtime.AmazonClientRecorder();
        $$bytecodeRecorderObjectLookup[7] = io.quarkus.runtime.generated.Config.DynamodbConfig;
        $$bytecodeRecorderObjectLookup[0] = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder((io.quarkus.amazon.dynamodb.runtime.DynamodbConfig)$$bytecodeRecorderObjectLookup[7]);
        $$context.putValue("proxykey234", ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder)$$bytecodeRecorderObjectLookup[0]).getAwsConfig());
        $$context.putValue("proxykey235", ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder)$$bytecodeRecorderObjectLookup[0]).getSdkConfig());
        // Needs "proxykey224", which the URL-connection transport task stores, so that task must
        // run first.
        $$context.putValue("proxykey236", ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder)$$bytecodeRecorderObjectLookup[0]).createSyncBuilder(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey224"))));
        $$bytecodeRecorderObjectLookup[5] = new io.quarkus.amazon.common.runtime.SdkBuildTimeConfig();
        $$bytecodeRecorderObjectLookup[4] = java.util.Optional.empty();
        Object buildTimeConfig = $$bytecodeRecorderObjectLookup[5];
        ((io.quarkus.amazon.common.runtime.SdkBuildTimeConfig)buildTimeConfig).interceptors = (java.util.Optional)$$bytecodeRecorderObjectLookup[4];
        $$bytecodeRecorderObjectLookup[6] = buildTimeConfig;
        Object syncBuilder = $$context.getValue("proxykey236");
        Object awsConfig = $$context.getValue("proxykey234");
        Object sdkConfig = $$context.getValue("proxykey235");
        Object sdkBuildTimeConfig = $$bytecodeRecorderObjectLookup[6];
        $$context.putValue("proxykey237", ((io.quarkus.amazon.common.runtime.AmazonClientRecorder)$$bytecodeRecorderObjectLookup[1]).configure(((io.quarkus.runtime.RuntimeValue) syncBuilder), ((io.quarkus.runtime.RuntimeValue) awsConfig), ((io.quarkus.runtime.RuntimeValue) sdkConfig), ((io.quarkus.amazon.common.runtime.SdkBuildTimeConfig) sdkBuildTimeConfig), "dynamodb"));
    }
}
