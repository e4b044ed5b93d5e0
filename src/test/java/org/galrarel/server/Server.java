package org.galrarel.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The server started as the README starts it, in a process of its own, with extra settings.
 */
final class Server implements AutoCloseable {
  static final String CLASS_PATH = String.join(File.pathSeparator, "target/classes",
      "target/quarkus-app/quarkus/transformed-bytecode.jar",
      "target/quarkus-app/quarkus/generated-bytecode.jar",
      "target/quarkus-app/lib/boot/*", "target/quarkus-app/lib/main/*");
  private static final HttpClient CLIENT = HttpClient.newHttpClient();

  final int port;
  final Process process;
  private final StringBuffer output = new StringBuffer();

  private Server(int port, Process process) {
    this.port = port;
    this.process = process;
    Thread reader = new Thread(() -> {
      try (BufferedReader in = new BufferedReader(
          new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
        for (String line; (line = in.readLine()) != null; ) {
          output.append(line).append('\n');
        }
      } catch (IOException e) {
        output.append(e).append('\n');
      }
    });
    reader.setDaemon(true);
    reader.start();
  }

  /** Starts the server's own main class and waits until it listens or ends. */
  static Server start(String... settings) throws Exception {
    return startMain("io.quarkus.runner.GeneratedMain", settings);
  }

  /** Starts a main class on the server's class path, with the test classes after it. */
  static Server startMain(String mainClass, String... settings) throws Exception {
    int port = freePort();
    List<String> command = new ArrayList<>(List.of("java",
        "-Djava.util.logging.manager=org.jboss.logmanager.LogManager",
        "-Dquarkus.http.port=" + port));
    command.addAll(Arrays.asList(settings));
    command.addAll(List.of("-cp", CLASS_PATH + File.pathSeparator + "target/test-classes", mainClass));
    Server server = new Server(port, new ProcessBuilder(command).redirectErrorStream(true).start());
    awaitPort(port, server.process);
    return server;
  }

  static int freePort() throws IOException {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  /** Waits up to a minute until the port takes connections or the process ends. */
  static void awaitPort(int port, Process process) throws InterruptedException {
    long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
    while (process.isAlive() && System.nanoTime() < deadline) {
      try (Socket socket = new Socket("localhost", port)) {
        return;
      } catch (IOException notYet) {
        Thread.sleep(100);
      }
    }
  }

  String output() {
    return output.toString();
  }

  /** Waits until the output holds the text, and gives the output. */
  String awaitOutput(String text) throws InterruptedException {
    for (int i = 0; i < 300 && !output().contains(text); i++) {
      Thread.sleep(100);
    }
    return output();
  }

  /** Waits for the process to end by itself and gives its exit code. */
  int exitCode() throws InterruptedException {
    if (!process.waitFor(60, TimeUnit.SECONDS)) {
      throw new AssertionError("still running:\n" + output());
    }
    return process.exitValue();
  }

  HttpResponse<String> get(String path, String... headers) throws Exception {
    return send(HttpRequest.newBuilder().GET(), path, headers);
  }

  HttpResponse<String> send(HttpRequest.Builder request, String path, String... headers)
      throws Exception {
    if (headers.length > 0) {
      request.headers(headers);
    }
    return CLIENT.send(request.uri(URI.create("http://localhost:" + port + path)).build(),
        HttpResponse.BodyHandlers.ofString());
  }

  /** Sends SIGTERM and gives the exit code; Process.destroy would close the output first. */
  int stop() throws Exception {
    new ProcessBuilder("kill", "-TERM", Long.toString(process.pid())).start().waitFor();
    return exitCode();
  }

  @Override
  public void close() throws Exception {
    if (process.isAlive()) {
      stop();
    }
  }
}
