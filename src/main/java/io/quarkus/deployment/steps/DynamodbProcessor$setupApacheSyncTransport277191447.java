/*
 * Stores the DynamoDB sync transport config, taken from a DynamodbRecorder built over the
 * generated DynamodbConfig, in the startup context under "proxykey227".
 */
package io.quarkus.deployment.steps;

public class DynamodbProcessor$setupApacheSyncTransport277191447 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("DynamodbProcessor.setupApacheSyncTransport");
        deploy_0($$context, new Object[4]);

    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$bytecodeRecorderObjectLookup) {
        $$bytecodeRecorderObjectLookup[1] = new io.quarkus.amazon.common.runtime.AmazonClientApacheTransportRecorder();
        $$bytecodeRecorderObjectLookup[3] = io.quarkus.runtime.generated.Config.DynamodbConfig;
        // The recorder is built from the same generated config object that the other DynamoDB
        // tasks use, so they all read one configuration.
        $$bytecodeRecorderObjectLookup[0] = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder((io.quarkus.amazon.dynamodb.runtime.DynamodbConfig)$$bytecodeRecorderObjectLookup[3]);
        $$context.putValue("proxykey227", ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder)$$bytecodeRecorderObjectLookup[0]).getSyncConfig());
    }
}
