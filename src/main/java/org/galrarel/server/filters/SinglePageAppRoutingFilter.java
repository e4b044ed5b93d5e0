package org.galrarel.server.filters;

import io.quarkus.vertx.web.RouteFilter;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.RoutingContext;

import javax.enterprise.context.ApplicationScoped;

/**
 * Serves the web UI's index for the UI's client-side paths, so that a reload or a link to such a
 * path opens the UI. The REST API, the framework's "/q/" endpoints and the static files go on
 * unchanged.
 */
@ApplicationScoped
public class SinglePageAppRoutingFilter {

  static final String INDEX = "/";

  @RouteFilter(100)
  void rerouteUiPaths(RoutingContext context) {
    if (isUiPath(context.request().method(), context.normalizedPath())) {
      context.reroute(INDEX);
    } else {
      context.next();
    }
  }

  /**
   * A UI path is a GET outside "/api/" and "/q/" whose last segment names no file (it has no dot)
   * and no directory (it is not empty).
   */
  static boolean isUiPath(HttpMethod method, String path) {
    if (method != HttpMethod.GET || path.startsWith("/api/") || path.startsWith("/q/")) {
      return false;
    }
    String last = path.substring(path.lastIndexOf('/') + 1);
    return !last.isEmpty() && last.indexOf('.') < 0;
  }
}
