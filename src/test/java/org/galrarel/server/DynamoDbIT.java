/*
 * Runs ContainerProbe's dynamodb job in a server process and checks its printed PROBE line. One
 * run uses a dynalite started on a free port; the other uses a port with nothing started on it.
 */
package org.galrarel.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The DynamoDbClient bean against dynalite, the DynamoDB stand-in that .ci/run installs.
 */
class DynamoDbIT {

  /**
   * Static credentials and a fixed region are passed, so the client needs no credentials from
   * outside the test.
   */
  private static Server probe(int dynamoPort) throws Exception {
    Server server = Server.startMain(ContainerProbe.class.getName(), "-Dprobe=dynamodb",
        "-Dquarkus.dynamodb.endpoint-override=http://localhost:" + dynamoPort,
        "-Dquarkus.dynamodb.aws.region=us-east-1",
        "-Dquarkus.dynamodb.aws.credentials.type=static",
        "-Dquarkus.dynamodb.aws.credentials.static-provider.access-key-id=test",
        "-Dquarkus.dynamodb.aws.credentials.static-provider.secret-access-key=test");
    server.exitCode();
    return server;
  }

  @Test
  void clientFromTheContainerCreatesAndListsATable() throws Exception {
    int port = Server.freePort();
    Process dynalite = new ProcessBuilder("node_modules/.bin/dynalite", "--port", Integer.toString(port))
        .redirectErrorStream(true).start();
    try {
      // The probe starts only after the wait for dynalite's port.
      Server.awaitPort(port, dynalite);
      Server server = probe(port);
      assertTrue(server.output().contains("PROBE tables [commits]"), server.output());
    } finally {
      // dynalite is destroyed whether or not the assertion passes.
      dynalite.destroy();
    }
  }

  @Test
  void callWithNoEndpointListeningFailsWithTheSdkError() throws Exception {
    // No process is started on this port, so the client's call must fail with the SDK's client
    // exception.
    Server server = probe(Server.freePort());
    assertTrue(server.output().contains(
        "PROBE FAILED software.amazon.awssdk.core.exception.SdkClientException"), server.output());
  }
}
