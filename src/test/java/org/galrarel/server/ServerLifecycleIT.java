/*
 * Starts a separate server process in each test. The tests check the port it listens on, its
 * shutdown on SIGTERM, how log settings shape its console output, and that unconvertible
 * configuration values end start-up with a nonzero exit code and name the property.
 */
package org.galrarel.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Start, stop, logging settings and the config checks that stop start-up.
 */
class ServerLifecycleIT {

  @Test
  void listensOnTheConfiguredPortAndStopsCleanlyOnSigterm() throws Exception {
    try (Server server = Server.start()) {
      // Server.start picks the port and passes it as quarkus.http.port.
      String listening = "Listening on: http://0.0.0.0:" + server.port;
      assertTrue(server.awaitOutput(listening).contains(listening), server.output());
      // Waits until start-up has finished logging before sending the signal.
      server.awaitOutput("Installed features");
      // 143 is 128 plus 15, the number of SIGTERM, which is what the JVM exits with on that
      // signal.
      assertEquals(143, server.stop());
      assertTrue(server.awaitOutput("stopped in").contains("galrarel-server stopped in"), server.output());
    }
  }

  @Test
  void logLevelAndConsoleFormatApply() throws Exception {
    try (Server server = Server.start("-Dquarkus.log.console.format=LOG|%p|%c|%m%n",
        "-Dquarkus.log.level=DEBUG")) {
      // Stopping first makes the output complete before it is searched.
      server.stop();
      assertTrue(server.output().contains("LOG|INFO|io.quarkus|galrarel-server"), server.output());
      assertTrue(server.output().contains("LOG|DEBUG|"), server.output());
    }
    try (Server server = Server.start("-Dquarkus.log.level=WARN")) {
      assertEquals(200, server.get("/q/health/live").statusCode());
      server.stop();
      // At WARN, not one INFO line may appear, start-up and shutdown included.
      assertFalse(server.output().contains("INFO"), server.output());
    }
  }

  @Test
  void badValueOfAValidatedPropertyStopsStartUp() throws Exception {
    try (Server server = Server.start("-Dio.smallrye.health.timeout.seconds=abc")) {
      // awaitPort also returns when the process ends, so exitCode then gets the failed start-up's
      // code.
      assertNotEquals(0, server.exitCode());
      assertTrue(server.output().contains("io.smallrye.health.timeout.seconds"), server.output());
    }
    // A value that a config root cannot convert stops it too, naming the property.
    try (Server server = Server.start("-Dquarkus.thread-pool.max-threads=many")) {
      assertNotEquals(0, server.exitCode());
      assertTrue(server.output().contains("quarkus.thread-pool.max-threads"), server.output());
    }
  }
}
