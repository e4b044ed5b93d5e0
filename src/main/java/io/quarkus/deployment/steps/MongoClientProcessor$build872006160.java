/*
 * Builds the MongoDB client support supplier and stores it in the startup context under
 * "proxykey91". Both lists given to the recorder, the BSON discriminators and the connection pool
 * listener suppliers, are created empty and nothing is added. The recorder therefore receives no
 * discriminators or listeners. The task reads no configuration and no context values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class MongoClientProcessor$build872006160 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.build");
        Object[] slots = new Object[6];
        deploy_0(context, slots);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new MongoClientRecorder();
        List newDiscriminatorList = new ArrayList();
        slots[2] = newDiscriminatorList;
        List discriminatorList = (List) slots[2];
        slots[3] = discriminatorList;
        List newListenerList = new ArrayList();
        slots[4] = newListenerList;
        List listenerList = (List) slots[4];
        slots[5] = listenerList;
        MongoClientRecorder recorder = (MongoClientRecorder) slots[0];
        List bsonDiscriminators = (List) slots[3];
        List connectionPoolListenerSuppliers = (List) slots[5];
        // The third argument is fixed to false.
        context.putValue("proxykey91", recorder.mongoClientSupportSupplier(bsonDiscriminators, connectionPoolListenerSuppliers, false));
    }

}
