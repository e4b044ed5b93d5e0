/*
 * Configures meter registries at startup. deploy_0 builds a set holding the single Prometheus
 * registry class, loaded through the thread's context class loader. It passes that set, the
 * Micrometer config and the ShutdownContext from the startup context to configureRegistries. Any
 * throwable, including the checked ClassNotFoundException from Class.forName, is caught and
 * rethrown unchanged through rethrow, so deploy_0 declares no checked exceptions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;

public class MicrometerProcessor$configureRegistry2125003310 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        Object[] slots = new Object[5];
        deploy_0(context, slots);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            slots[0] = new MicrometerRecorder();
            slots[2] = Config.MicrometerConfig;
            HashSet newRegistrySet = new HashSet();
            slots[3] = newRegistrySet;
            HashSet registrySet = (HashSet) slots[3];
            // The argument true makes Class.forName run the class's static initializers. If the
            // context class loader cannot see the class, ClassNotFoundException reaches the catch
            // below and is rethrown as it is.
            Class registryClass = Class.forName("io.micrometer.prometheus.PrometheusMeterRegistry", true,
                    Thread.currentThread().getContextClassLoader());
            registrySet.add(registryClass);
            slots[4] = registrySet;
            MicrometerConfig micrometerConfig = (MicrometerConfig) slots[2];
            HashSet registryClasses = (HashSet) slots[4];
            // The ShutdownContext is looked up with its fully qualified class name as the key,
            // then cast.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            MicrometerRecorder recorder = (MicrometerRecorder) slots[0];
            recorder.configureRegistries(micrometerConfig, registryClasses, (ShutdownContext) shutdownContext);
        } catch (Throwable thrown) {
            // rethrow always throws, so the outer throw is never reached. It only lets the catch
            // block end without a return.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the original exception object is thrown without
        // wrapping.
        throw (T) thrown;
    }

}
