/*
 * Collects two context values into a map from bean identifier to value and passes it to
 * ArcRecorder.initStaticSupplierBeans. The values under "proxykey91" and "proxykey30" have to be
 * put into the context by earlier tasks, because each is read here without any check.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        slots[0] = recorder;
        java.util.HashMap beans = new java.util.HashMap();
        slots[2] = beans;
        beans = (java.util.HashMap) slots[2];
        // Both reads come before the recorder call, so the map is complete when it is handed over.
        Object mongoClientSupport = context.getValue("proxykey91");
        beans.put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", mongoClientSupport);
        Object resteasyConfigSupport = context.getValue("proxykey30");
        beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", resteasyConfigSupport);
        slots[3] = beans;
        beans = (java.util.HashMap) slots[3];
        recorder = (ArcRecorder) slots[0];
        recorder.initStaticSupplierBeans(beans);
    }
}
