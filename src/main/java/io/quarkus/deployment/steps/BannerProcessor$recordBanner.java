package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Startup task that stores the banner supplier under "proxykey67" for the logging setup. The text
 * is the framework's default banner.
 */
public class BannerProcessor$recordBanner implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(StartupContext context, Object[] result) {
        result[0] = new BannerRecorder(new RuntimeValue(Config.BannerRuntimeConfig));
        String banner = "";
        try (InputStream in = BannerRecorder.class.getClassLoader().getResourceAsStream("default_banner.txt")) {
            if (in != null) {
                banner = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        /* PROXY */context.putValue("proxykey67", ((BannerRecorder) result[0]).provideBannerSupplier(banner));
    }
}
