/*
 * Checks the server's MongoDB client and readiness check, first against an in-memory MongoDB
 * server and then against a port where nothing listens. The first test runs ContainerProbe as the
 * main class of its own process, waits for that process to end, and reads what it printed. The
 * second test starts the real server and asks its readiness endpoint for the result.
 */
package org.galrarel.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import java.net.InetSocketAddress;
import java.net.http.HttpResponse;
import org.junit.jupiter.api.Test;

/**
 * The Mongo client from quarkus.mongodb.* and the MongoDB readiness check, against
 * mongo-java-server, an in-memory MongoDB stand-in.
 */
class MongoIT {

  @Test
  void clientFromTheContainerWritesAndReadsAndReadinessIsUp() throws Exception {
    MongoServer mongo = new MongoServer(new MemoryBackend());
    // The port the in-memory server is bound to goes into the connection string below.
    InetSocketAddress address = mongo.bind();
    try {
      Server server = Server.startMain(ContainerProbe.class.getName(), "-Dprobe=mongodb",
          "-Dquarkus.mongodb.connection-string=mongodb://localhost:" + address.getPort());
      // The exit code is not asserted; waiting for the process to end makes sure its output is
      // complete before the checks read it.
      server.exitCode();
      assertTrue(server.output().contains("PROBE read first, ready 200 "), server.output());
      assertTrue(server.output().contains("\"<default>\":\"OK\""), server.output());
    } finally {
      // This runs in finally, so the in-memory server stops even when an assertion fails.
      mongo.shutdownNow();
    }
  }

  @Test
  void readinessIsDownWhenNothingListensAtTheConnectionString() throws Exception {
    // freePort closes its socket before returning, so nothing listens at this port.
    try (Server server = Server.start("-Dquarkus.mongodb.connection-string=mongodb://localhost:" + Server.freePort(),
        "-Dquarkus.mongodb.server-selection-timeout=1S")) {
      HttpResponse<String> ready = server.get("/q/health/ready");
      assertEquals(503, ready.statusCode());
      assertTrue(ready.body().contains("\"status\": \"DOWN\""), ready.body());
    }
  }
}
