package io.quarkus.deployment.steps;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.mongodb.runtime.MongoClients;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Startup task that registers the supplier of the default Mongo client bean, which creates the
 * client from quarkus.mongodb.* through the Mongo client support bean. When a connection string is
 * configured, it creates the MongoClients bean now, which hands the client to the MongoDB
 * readiness check.
 */
public class MongoClientProcessor$generateClientBeans implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new MongoClientRecorder();
        slots[1] = new ArcRecorder();
        Map<String, Supplier<?>> beans = new HashMap<>();
        beans.put("com_mongodb_client_MongoClient_default",
                ((MongoClientRecorder) slots[0]).mongoClientSupplier("<default>", Config.MongodbConfig));
        ((ArcRecorder) slots[1]).initRuntimeSupplierBeans(beans);
        if (Config.MongodbConfig.defaultMongoClientConfig.connectionString.isPresent()) {
            Arc.container().instance(MongoClients.class).get();
        }
    }
}
