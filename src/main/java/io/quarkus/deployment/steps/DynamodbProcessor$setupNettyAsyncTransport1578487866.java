/*
 * Stores the DynamoDB async transport config, obtained from a DynamodbRecorder built over the
 * generated DynamodbConfig, in the startup context under "proxykey230".
 */
package io.quarkus.deployment.steps;

public class DynamodbProcessor$setupNettyAsyncTransport1578487866 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("DynamodbProcessor.setupNettyAsyncTransport");
        deploy_0($$context, new Object[4]);

    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$bytecodeRecorderObjectLookup) {
        $$bytecodeRecorderObjectLookup[1] = new io.quarkus.amazon.common.runtime.AmazonClientNettyTransportRecorder();
        $$bytecodeRecorderObjectLookup[3] = io.quarkus.runtime.generated.Config.DynamodbConfig;
        $$bytecodeRecorderObjectLookup[0] = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder((io.quarkus.amazon.dynamodb.runtime.DynamodbConfig)$$bytecodeRecorderObjectLookup[3]);
        // Nothing in this task reads the value back; it stays in the context for other tasks to
        // fetch by that key.
        $$context.putValue("proxykey230", ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder)$$bytecodeRecorderObjectLookup[0]).getAsyncConfig());
    }
}
