/*
 * Checks seven configuration properties against their declared types at startup. Each property is
 * described by a ConfigValidationMetadata holding its name, a type name, an empty list and a
 * trailing string. Each is stored in an even slot of the lookup array, and the next odd slot
 * aliases it. All seven are added to one HashSet, which goes to
 * ConfigRecorder.validateConfigProperties in a single call, so a failing property surfaces there
 * rather than while the set is built.
 */
package io.quarkus.deployment.steps;

public class ConfigBuildStep$validateConfigValues1665125174 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        // The lookup array has eighteen slots, indices 0 to 17; the recorder sits in slot 0 and
        // the set in slots 16 and 17.
        deploy_0($$context, new Object[18]);

    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$bytecodeRecorderObjectLookup) {
        $$bytecodeRecorderObjectLookup[0] = new io.quarkus.arc.runtime.ConfigRecorder();
        $$bytecodeRecorderObjectLookup[16] = new java.util.HashSet();
        // The trailing string is null for this property and for the forwarded-prefix flag, while
        // the others carry text fitting their type, such as "60" for the int timeout and "false"
        // for the boolean flag.
        $$bytecodeRecorderObjectLookup[2] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("quarkus.mongodb.database", "java.lang.String", java.util.Collections.emptyList(), null);
        $$bytecodeRecorderObjectLookup[3] = $$bytecodeRecorderObjectLookup[2];
        $$bytecodeRecorderObjectLookup[4] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.timeout.seconds", "int", java.util.Collections.emptyList(), "60");
        $$bytecodeRecorderObjectLookup[5] = $$bytecodeRecorderObjectLookup[4];
        $$bytecodeRecorderObjectLookup[6] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", java.util.Collections.emptyList(), "rootCause");
        $$bytecodeRecorderObjectLookup[7] = $$bytecodeRecorderObjectLookup[6];
        $$bytecodeRecorderObjectLookup[8] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.emptyChecksOutcome", "java.lang.String", java.util.Collections.emptyList(), "UP");
        $$bytecodeRecorderObjectLookup[9] = $$bytecodeRecorderObjectLookup[8];
        $$bytecodeRecorderObjectLookup[10] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("quarkus.security.roles-claim-name", "java.lang.String", java.util.Collections.emptyList(), "groups");
        $$bytecodeRecorderObjectLookup[11] = $$bytecodeRecorderObjectLookup[10];
        $$bytecodeRecorderObjectLookup[12] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.context.propagation", "boolean", java.util.Collections.emptyList(), "false");
        $$bytecodeRecorderObjectLookup[13] = $$bytecodeRecorderObjectLookup[12];
        $$bytecodeRecorderObjectLookup[14] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("quarkus.http.proxy.enable-forwarded-prefix", "boolean", java.util.Collections.emptyList(), null);
        $$bytecodeRecorderObjectLookup[15] = $$bytecodeRecorderObjectLookup[14];
        // Slot 17 refers to the same HashSet as slot 16, so the adds below fill the set that is
        // later validated.
        $$bytecodeRecorderObjectLookup[17] = $$bytecodeRecorderObjectLookup[16];
        ((java.util.Collection)$$bytecodeRecorderObjectLookup[17]).add($$bytecodeRecorderObjectLookup[3]);
        ((java.util.Collection)$$bytecodeRecorderObjectLookup[17]).add($$bytecodeRecorderObjectLookup[5]);
        ((java.util.Collection)$$bytecodeRecorderObjectLookup[17]).add($$bytecodeRecorderObjectLookup[7]);
        ((java.util.Collection)$$bytecodeRecorderObjectLookup[17]).add($$bytecodeRecorderObjectLookup[9]);
        ((java.util.Collection)$$bytecodeRecorderObjectLookup[17]).add($$bytecodeRecorderObjectLookup[11]);
        ((java.util.Collection)$$bytecodeRecorderObjectLookup[17]).add($$bytecodeRecorderObjectLookup[13]);
        ((java.util.Collection)$$bytecodeRecorderObjectLookup[17]).add($$bytecodeRecorderObjectLookup[15]);
        ((io.quarkus.arc.runtime.ConfigRecorder)$$bytecodeRecorderObjectLookup[0]).validateConfigProperties((java.util.Set)$$bytecodeRecorderObjectLookup[17]);

    }
}
