package io.quarkus.deployment.steps;

/**
 * Startup task that collects seven config property descriptions and validates them in one call.
 */
public class ConfigBuildStep$validateConfigValues1665125174 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        // Slot 1 of the 18 is never assigned; slots 0 and 2 to 17 are.
        deploy_0($$context, new Object[18]);

    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$bytecodeRecorderObjectLookup) {
        Object $$temp_1 = $$bytecodeRecorderObjectLookup[0] = new io.quarkus.arc.runtime.ConfigRecorder();
        // Target set for all entries. A HashSet keeps no order, so validation order does not
        // follow the order in which entries are added.
        Object $$temp_2 = $$bytecodeRecorderObjectLookup[16] = new java.util.HashSet();
        Object $$temp_3 = java.util.Collections.emptyList();
        // Each entry takes a property name, a type name, an empty list and a string that is null
        // for two of the seven. Slot 2 and slot 3 refer to the same object.
        Object $$temp_4 = $$bytecodeRecorderObjectLookup[2] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("quarkus.mongodb.database", "java.lang.String", (java.util.List)$$temp_3, null);
        Object $$temp_5 = $$bytecodeRecorderObjectLookup[3] = $$temp_4;
        Object $$temp_6 = java.util.Collections.emptyList();
        Object $$temp_7 = $$bytecodeRecorderObjectLookup[4] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.timeout.seconds", "int", (java.util.List)$$temp_6, "60");
        Object $$temp_8 = $$bytecodeRecorderObjectLookup[5] = $$temp_7;
        Object $$temp_9 = java.util.Collections.emptyList();
        Object $$temp_10 = $$bytecodeRecorderObjectLookup[6] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", (java.util.List)$$temp_9, "rootCause");
        Object $$temp_11 = $$bytecodeRecorderObjectLookup[7] = $$temp_10;
        Object $$temp_12 = java.util.Collections.emptyList();
        Object $$temp_13 = $$bytecodeRecorderObjectLookup[8] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.emptyChecksOutcome", "java.lang.String", (java.util.List)$$temp_12, "UP");
        Object $$temp_14 = $$bytecodeRecorderObjectLookup[9] = $$temp_13;
        Object $$temp_15 = java.util.Collections.emptyList();
        Object $$temp_16 = $$bytecodeRecorderObjectLookup[10] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("quarkus.security.roles-claim-name", "java.lang.String", (java.util.List)$$temp_15, "groups");
        Object $$temp_17 = $$bytecodeRecorderObjectLookup[11] = $$temp_16;
        Object $$temp_18 = java.util.Collections.emptyList();
        Object $$temp_19 = $$bytecodeRecorderObjectLookup[12] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.context.propagation", "boolean", (java.util.List)$$temp_18, "false");
        Object $$temp_20 = $$bytecodeRecorderObjectLookup[13] = $$temp_19;
        Object $$temp_21 = java.util.Collections.emptyList();
        Object $$temp_22 = $$bytecodeRecorderObjectLookup[14] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("quarkus.http.proxy.enable-forwarded-prefix", "boolean", (java.util.List)$$temp_21, null);
        Object $$temp_23 = $$bytecodeRecorderObjectLookup[15] = $$temp_22;
        // Slot 17 aliases the set from slot 16, so every add through slot 17 fills that one set.
        Object $$temp_24 = $$bytecodeRecorderObjectLookup[17] = $$bytecodeRecorderObjectLookup[16];
        Object $$temp_25 = $$bytecodeRecorderObjectLookup[3];
        ((java.util.Collection)$$temp_24).add($$temp_25);
        Object $$temp_26 = $$bytecodeRecorderObjectLookup[17];
        Object $$temp_27 = $$bytecodeRecorderObjectLookup[5];
        ((java.util.Collection)$$temp_26).add($$temp_27);
        Object $$temp_28 = $$bytecodeRecorderObjectLookup[17];
        Object $$temp_29 = $$bytecodeRecorderObjectLookup[7];
        ((java.util.Collection)$$temp_28).add($$temp_29);
        Object $$temp_30 = $$bytecodeRecorderObjectLookup[17];
        Object $$temp_31 = $$bytecodeRecorderObjectLookup[9];
        ((java.util.Collection)$$temp_30).add($$temp_31);
        Object $$temp_32 = $$bytecodeRecorderObjectLookup[17];
        Object $$temp_33 = $$bytecodeRecorderObjectLookup[11];
        ((java.util.Collection)$$temp_32).add($$temp_33);
        Object $$temp_34 = $$bytecodeRecorderObjectLookup[17];
        Object $$temp_35 = $$bytecodeRecorderObjectLookup[13];
        ((java.util.Collection)$$temp_34).add($$temp_35);
        Object $$temp_36 = $$bytecodeRecorderObjectLookup[17];
        Object $$temp_37 = $$bytecodeRecorderObjectLookup[15];
        ((java.util.Collection)$$temp_36).add($$temp_37);
        // Runs only after all seven entries from odd slots 3 to 15 have been added.
        Object $$temp_39 = $$bytecodeRecorderObjectLookup[17];
        ((io.quarkus.arc.runtime.ConfigRecorder)$$bytecodeRecorderObjectLookup[0]).validateConfigProperties((java.util.Set)$$temp_39);

    }
}
