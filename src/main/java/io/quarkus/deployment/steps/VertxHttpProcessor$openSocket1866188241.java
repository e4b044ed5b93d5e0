/*
 * Starts the HTTP server. deploy_0 builds a VertxHttpRecorder from the HTTP configs and calls
 * startServer with these arguments: the Vert.x supplier (proxykey65), the ShutdownContext, NORMAL
 * launch mode, the I/O thread supplier (proxykey38), an empty WebSocket subprotocol list and three
 * fixed booleans. Whatever startServer throws, checked exceptions included, is rethrown unchanged
 * through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    public VertxHttpProcessor$openSocket1866188241() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] slots = new Object[6];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[4] = Config.HttpBuildTimeConfig;
        slots[5] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) slots[4];
        HttpConfiguration httpConfiguration_2 = (HttpConfiguration) slots[5];
        RuntimeValue runtimeValueHttpConfiguration_2 = new RuntimeValue(httpConfiguration_2);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValueHttpConfiguration_2);
        slots[0] = vertxHttpRecorder;
        // The subprotocol list is created empty, and nothing is added to it before startServer
        // receives it.
        slots[2] = new ArrayList();
        List subProtocols = (List) slots[2];
        slots[3] = subProtocols;
        Object vertxSupplier = context.getValue("proxykey65");
        // Unlike the other reads, this key is the fully qualified ShutdownContext class name
        // rather than a proxykey string.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object launchMode = LaunchMode.NORMAL;
        Object ioThreads = context.getValue("proxykey38");
        Object websocketSubProtocols = slots[3];
        try {
            ((VertxHttpRecorder) slots[0]).startServer((Supplier) vertxSupplier, (ShutdownContext) shutdownContext, (LaunchMode) launchMode, false, true, (Supplier) ioThreads, (List) websocketSubProtocols, false);
        } catch (Throwable thrown) {
            // deploy and deploy_0 declare no checked exceptions, so every Throwable goes through
            // sneakyThrow. Because sneakyThrow always throws, this throw statement is never
            // reached; it only makes the catch block end abruptly.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast to T is unchecked and
     * erased, so the original Throwable is thrown as is, without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
