package io.quarkus.deployment.steps;

/**
 * Startup task that builds the sync DynamoDB client builder and then applies AWS, SDK and
 * build-time settings to it.
 */
public class DynamodbProcessor$createClientBuilders1360704104 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        deploy_0($$context, new Object[8]);

    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$bytecodeRecorderObjectLookup) {
        Object $$temp_1 = $$bytecodeRecorderObjectLookup[1] = new io.quarkus.amazon.common.runtime.AmazonClientRecorder();
        Object $$temp_2 = $$bytecodeRecorderObjectLookup[7] = io.quarkus.runtime.generated.Config.DynamodbConfig;
        Object $$temp_3 = $$bytecodeRecorderObjectLookup[0] = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder((io.quarkus.amazon.dynamodb.runtime.DynamodbConfig)$$bytecodeRecorderObjectLookup[7]);
        $$context.putValue("proxykey234", ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder)$$bytecodeRecorderObjectLookup[0]).getAwsConfig());
        $$context.putValue("proxykey235", ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder)$$bytecodeRecorderObjectLookup[0]).getSdkConfig());
        // Reads "proxykey224", which the URL connection transport task stores. That task must
        // therefore run before this one.
        $$context.putValue("proxykey236", ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder)$$bytecodeRecorderObjectLookup[0]).createSyncBuilder(((io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey224"))));
        // Build-time SDK config whose interceptors are set to an empty Optional before it is
        // passed to configure.
        Object $$temp_4 = $$bytecodeRecorderObjectLookup[5] = new io.quarkus.amazon.common.runtime.SdkBuildTimeConfig();
        Object $$temp_5 = $$bytecodeRecorderObjectLookup[4] = java.util.Optional.empty();
        Object $$temp_6 = $$bytecodeRecorderObjectLookup[5];
        ((io.quarkus.amazon.common.runtime.SdkBuildTimeConfig)$$temp_6).interceptors = (java.util.Optional)$$temp_5;
        Object $$temp_7 = $$bytecodeRecorderObjectLookup[6] = $$temp_6;
        Object $$temp_8 = $$context.getValue("proxykey236");
        Object $$temp_9 = $$context.getValue("proxykey234");
        Object $$temp_10 = $$context.getValue("proxykey235");
        Object $$temp_11 = $$bytecodeRecorderObjectLookup[6];
        // Needs the three values stored above under "proxykey236", "proxykey234" and
        // "proxykey235". The client is named "dynamodb", and the result is stored under
        // "proxykey237".
        $$context.putValue("proxykey237", ((io.quarkus.amazon.common.runtime.AmazonClientRecorder)$$bytecodeRecorderObjectLookup[1]).configure(((io.quarkus.runtime.RuntimeValue) $$temp_8), ((io.quarkus.runtime.RuntimeValue) $$temp_9), ((io.quarkus.runtime.RuntimeValue) $$temp_10), ((io.quarkus.amazon.common.runtime.SdkBuildTimeConfig) $$temp_11), "dynamodb"));
    }
}
