/*
 * Creates the bean container at startup and initialises it with a listener list. An ArcRecorder
 * obtains the container, given the shutdown context, and stores it in the startup context under
 * "proxykey248". A one-element list is then built around the value another task stored under
 * "proxykey216". The container and the list go to initBeanContainer, whose result is stored under
 * "proxykey250". The "proxykey216" value must therefore already be present when this task runs.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$generateResources1025303321 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0($$context, new Object[4]);

    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$bytecodeRecorderObjectLookup) {
        try {
            $$bytecodeRecorderObjectLookup[0] = new io.quarkus.arc.runtime.ArcRecorder();
            Object shutdownContext = $$context.getValue("io.quarkus.runtime.ShutdownContext");
            $$context.putValue("proxykey248", ((io.quarkus.arc.runtime.ArcRecorder)$$bytecodeRecorderObjectLookup[0]).getContainer(((io.quarkus.runtime.ShutdownContext) shutdownContext)));
            Object listeners = $$bytecodeRecorderObjectLookup[2] = new java.util.ArrayList(1);
            Object validatorListener = $$context.getValue("proxykey216");
            ((java.util.List)listeners).add(validatorListener);
            $$bytecodeRecorderObjectLookup[3] = listeners;
            Object container = $$context.getValue("proxykey248");
            Object listenerList = $$bytecodeRecorderObjectLookup[3];
            $$context.putValue("proxykey250", ((io.quarkus.arc.runtime.ArcRecorder)$$bytecodeRecorderObjectLookup[0]).initBeanContainer((io.quarkus.arc.ArcContainer)container, (java.util.List)listenerList));
        } catch (Throwable throwable) {
            // Any failure, checked or not, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows the given throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
