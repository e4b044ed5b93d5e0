/*
 * Sets up the URL-connection transport for the DynamoDB sync client. The sync config from a
 * DynamodbRecorder is stored under "proxykey223", read back, and passed with the client name
 * "dynamodb" to configureSync, whose result is stored under "proxykey224".
 */
package io.quarkus.deployment.steps;

public class DynamodbProcessor$setupUrlConnectionSyncTransport610402841 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
        deploy_0($$context, new Object[5]);

    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$bytecodeRecorderObjectLookup) {
        $$bytecodeRecorderObjectLookup[4] = io.quarkus.runtime.generated.Config.DynamodbConfig;
        $$bytecodeRecorderObjectLookup[0] = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder((io.quarkus.amazon.dynamodb.runtime.DynamodbConfig)$$bytecodeRecorderObjectLookup[4]);
        $$bytecodeRecorderObjectLookup[1] = new io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder();
        $$context.putValue("proxykey223", ((io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder)$$bytecodeRecorderObjectLookup[0]).getSyncConfig());
        Object syncConfig = $$context.getValue("proxykey223");
        // The builder-creation task reads "proxykey224" to create the sync builder, so this task
        // has to finish before it.
        $$context.putValue("proxykey224", ((io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder)$$bytecodeRecorderObjectLookup[1]).configureSync("dynamodb", ((io.quarkus.runtime.RuntimeValue) syncConfig)));
    }
}
