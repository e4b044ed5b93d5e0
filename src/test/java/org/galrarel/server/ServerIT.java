package org.galrarel.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The server's HTTP jobs, on one server started with CORS on for one origin.
 */
class ServerIT {
  /**
   * Started once before all tests and closed after them.
   */
  private static Server server;

  @BeforeAll
  static void start() throws Exception {
    server = Server.start("-Dquarkus.http.cors=true", "-Dquarkus.http.cors.origins=http://ui.example");
  }

  @AfterAll
  static void stop() throws Exception {
    server.close();
  }

  /**
   * An absent header gives an empty string, so startsWith checks fail as assertions rather than
   * throwing.
   */
  private static String contentType(HttpResponse<?> response) {
    return response.headers().firstValue("content-type").orElse("");
  }

  @Test
  void healthEndpointsAnswerJsonWithAStatus() throws Exception {
    // The empty entry checks /q/health itself; every path must answer 200 with JSON and status UP.
    for (String path : new String[] {"", "/live", "/ready", "/group", "/well", "/started"}) {
      HttpResponse<String> response = server.get("/q/health" + path);
      assertEquals(200, response.statusCode(), path);
      assertTrue(contentType(response).startsWith("application/json"), path);
      assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
    }
  }

  @Test
  void metricsCountTheRequestsMade() throws Exception {
    // Two GETs of the same URI, so its counter line must read 2.0.
    server.get("/q/health/live");
    server.get("/q/health/live");
    HttpResponse<String> metrics = server.get("/q/metrics");
    assertTrue(contentType(metrics).startsWith("text/plain"), contentType(metrics));
    // The text must match exactly, including the label order and the trailing comma inside the
    // braces.
    assertTrue(metrics.body().contains("http_server_requests_seconds_count{method=\"GET\","
        + "outcome=\"SUCCESS\",status=\"200\",uri=\"/q/health/live\",} 2.0"), metrics.body());
  }

  @Test
  void openApiDocumentInYamlAndJson() throws Exception {
    HttpResponse<String> yaml = server.get("/q/openapi");
    // Without a format, /q/openapi answers YAML; the .json suffix or format=json gives JSON, and
    // .yml gives YAML again.
    assertTrue(contentType(yaml).startsWith("application/yaml"));
    assertTrue(yaml.body().contains("openapi: 3.0.3"), yaml.body());
    for (String path : new String[] {"/q/openapi.json", "/q/openapi?format=json"}) {
      HttpResponse<String> json = server.get(path);
      assertTrue(contentType(json).startsWith("application/json"), path);
      assertTrue(json.body().contains("\"openapi\" : \"3.0.3\""), json.body());
    }
    assertTrue(contentType(server.get("/q/openapi.yml")).startsWith("application/yaml"));
  }

  @Test
  void swaggerUiPage() throws Exception {
    HttpResponse<String> page = server.get("/q/swagger-ui/");
    assertEquals(200, page.statusCode());
    assertTrue(page.body().contains("swagger-ui-bundle.js"), page.body());
  }

  @Test
  void webUiIndexForRootAndClientSidePathsOnly() throws Exception {
    // The root path and the client-side path /tree/main must return exactly this index body.
    String index = server.get("/index.html").body();
    assertTrue(index.contains("<div id=\"root\">"), index);
    assertEquals(index, server.get("/").body());
    assertEquals(index, server.get("/tree/main").body());
    // Framework paths and paths that name a file get 404 rather than the index.
    assertEquals(404, server.get("/q/nothing").statusCode());
    assertEquals(404, server.get("/nothing.txt").statusCode());
    // Only GETs fall back to the index, so a POST to a client-side path is 404.
    assertEquals(404, server.send(HttpRequest.newBuilder().POST(HttpRequest.BodyPublishers.noBody()),
        "/tree/main").statusCode());
  }

  @Test
  void apiPathsReachResteasy() throws Exception {
    // With no resource at the path, RESTEasy answers 404 with an empty body; a request that no
    // route takes gets the router's HTML page instead.
    HttpResponse<String> api = server.get("/api/v1/anything");
    assertEquals(404, api.statusCode());
    assertEquals("", api.body());
    // A path no route takes gets the router's page, which holds this text.
    assertTrue(server.get("/anything.txt").body().contains("Resource not found"));
  }

  @Test
  void corsPreflightAnswersTheAllowedOriginOnly() throws Exception {
    // This is a preflight. The headers are passed as name/value pairs: the origin plus the method
    // it asks for.
    HttpResponse<String> allowed = server.send(HttpRequest.newBuilder().method("OPTIONS",
        HttpRequest.BodyPublishers.noBody()), "/api/v1/x",
        "Origin", "http://ui.example", "Access-Control-Request-Method", "GET");
    assertEquals("http://ui.example",
        allowed.headers().firstValue("access-control-allow-origin").orElse(null));
    HttpResponse<String> other = server.send(HttpRequest.newBuilder().method("OPTIONS",
        HttpRequest.BodyPublishers.noBody()), "/api/v1/x",
        "Origin", "http://other.example", "Access-Control-Request-Method", "GET");
    // For an origin not configured, no allow-origin header comes back.
    assertFalse(other.headers().firstValue("access-control-allow-origin").isPresent());
  }
}
