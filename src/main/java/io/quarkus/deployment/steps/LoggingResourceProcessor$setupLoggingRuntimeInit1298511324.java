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
import java.util.Collection;
import java.util.List;

/**
 * Startup task that initializes runtime logging. It uses the log config, the build-time log config
 * and the console config, plus one handler taken from the context and two empty handler lists.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] result = new Object[11];
        deploy_0(context, result);

    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[10] = Config.ConsoleRuntimeConfig;
        ConsoleRuntimeConfig consoleConfig = (ConsoleRuntimeConfig) result[10];
        RuntimeValue consoleValue = new RuntimeValue(consoleConfig);
        result[0] = new LoggingSetupRecorder(consoleValue);
        result[2] = Config.LogConfig;
        result[3] = Config.LogBuildTimeConfig;
        // Capacity 1 fits the single handler read from proxykey44.
        List newHandlerList = new ArrayList(1);
        result[4] = newHandlerList;
        List handlerList = (List) result[4];
        Object handler = context.getValue("proxykey44");
        ((Collection) handlerList).add(handler);
        result[5] = handlerList;
        List newSecondList = new ArrayList();
        result[6] = newSecondList;
        List secondList = (List) result[6];
        result[7] = secondList;
        List newThirdList = new ArrayList();
        result[8] = newThirdList;
        List thirdList = (List) result[8];
        result[9] = thirdList;
        LogConfig logConfig = (LogConfig) result[2];
        LogBuildTimeConfig logBuildTimeConfig = (LogBuildTimeConfig) result[3];
        List handlers = (List) result[5];
        List secondHandlers = (List) result[7];
        List thirdHandlers = (List) result[9];
        Object proxiedValue = context.getValue("proxykey67");
        // The launch mode is fixed to NORMAL rather than read from config. valueOf throws
        // IllegalArgumentException for a name that is not a constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        LoggingSetupRecorder recorder = (LoggingSetupRecorder) result[0];
        // The three lists are passed by position, so the one-handler list must come first. The
        // fourth argument is always null here.
        recorder.initializeLogging(logConfig, logBuildTimeConfig, false, null, handlers, secondHandlers, thirdHandlers, (RuntimeValue) proxiedValue, launchMode);
    }

}
