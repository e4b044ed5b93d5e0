package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that builds the Mongo client support supplier and stores it under proxykey91.
 */
public class MongoClientProcessor$build872006160 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.build");
        Object[] result = new Object[6];
        deploy_0(context, result);

    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[0] = new MongoClientRecorder();
        // Both lists stay empty. Each one sits in two slots (2 and 3, then 4 and 5), and the
        // recorder gets those same list instances.
        List newFirstList = new ArrayList();
        result[2] = newFirstList;
        List firstList = (List) result[2];
        result[3] = firstList;
        List newSecondList = new ArrayList();
        result[4] = newSecondList;
        List secondList = (List) result[4];
        result[5] = secondList;
        MongoClientRecorder recorder = (MongoClientRecorder) result[0];
        List firstArgument = (List) result[3];
        List secondArgument = (List) result[5];
        context.putValue("proxykey91", recorder.mongoClientSupportSupplier(firstArgument, secondArgument, false));
    }

}
