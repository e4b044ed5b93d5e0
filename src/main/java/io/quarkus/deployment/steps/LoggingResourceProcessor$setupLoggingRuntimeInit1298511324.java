/*
 * Initializes logging at runtime through LoggingSetupRecorder. deploy_0 fills an Object array with
 * the recorder, the log configs and three lists, then reads them back with casts to call
 * initializeLogging once. The handler list gets exactly one entry, read from the context under
 * "proxykey44". The named-handler and formatter lists stay empty. The banner supplier is also read
 * from the context, and whatever both keys hold is passed through unchecked.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] slots = new Object[11];
        deploy_0(context, slots);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[10] = Config.ConsoleRuntimeConfig;
        ConsoleRuntimeConfig consoleConfig = (ConsoleRuntimeConfig) slots[10];
        // The console config is wrapped in a RuntimeValue because the recorder's constructor takes
        // it in that form.
        RuntimeValue consoleValue = new RuntimeValue(consoleConfig);
        slots[0] = new LoggingSetupRecorder(consoleValue);
        slots[2] = Config.LogConfig;
        slots[3] = Config.LogBuildTimeConfig;
        // Capacity 1 matches the single handler added below.
        List newHandlerList = new ArrayList(1);
        slots[4] = newHandlerList;
        List handlerList = (List) slots[4];
        Object handler = context.getValue("proxykey44");
        // The context value is added as it is, with no null check.
        handlerList.add(handler);
        slots[5] = handlerList;
        List newNamedHandlerList = new ArrayList();
        slots[6] = newNamedHandlerList;
        List namedHandlerList = (List) slots[6];
        slots[7] = namedHandlerList;
        List newFormatterList = new ArrayList();
        slots[8] = newFormatterList;
        List formatterList = (List) slots[8];
        slots[9] = formatterList;
        LogConfig logConfig = (LogConfig) slots[2];
        LogBuildTimeConfig logBuildTimeConfig = (LogBuildTimeConfig) slots[3];
        List additionalHandlers = (List) slots[5];
        List additionalNamedHandlers = (List) slots[7];
        List possibleFormatters = (List) slots[9];
        Object bannerSupplier = context.getValue("proxykey67");
        // Launch mode is fixed to NORMAL by name here, not taken from the running process.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        LoggingSetupRecorder recorder = (LoggingSetupRecorder) slots[0];
        // The third and fourth arguments are fixed as false and null. bannerSupplier is cast to
        // RuntimeValue, so a value of another type under "proxykey67" fails here with
        // ClassCastException.
        recorder.initializeLogging(logConfig, logBuildTimeConfig, false, null, additionalHandlers, additionalNamedHandlers, possibleFormatters, (RuntimeValue) bannerSupplier, launchMode);
    }

}
