/*
 * A unit test of the filter's static isUiPath decision, run without starting a server.
 */
package org.galrarel.server.filters;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.vertx.core.http.HttpMethod;
import org.junit.jupiter.api.Test;

/**
 * Each case is a method and path pair; only the two GETs to client-side paths count as UI paths.
 */
class SinglePageAppRoutingFilterTest {

  @Test
  void onlyGetsOfPathsOutsideApiAndFrameworkThatNameNoFileOrDirectoryAreUiPaths() {
    assertTrue(SinglePageAppRoutingFilter.isUiPath(HttpMethod.GET, "/tree/main"));
    assertTrue(SinglePageAppRoutingFilter.isUiPath(HttpMethod.GET, "/commits"));
    assertFalse(SinglePageAppRoutingFilter.isUiPath(HttpMethod.POST, "/tree/main"));
    assertFalse(SinglePageAppRoutingFilter.isUiPath(HttpMethod.GET, "/api/v1/trees"));
    assertFalse(SinglePageAppRoutingFilter.isUiPath(HttpMethod.GET, "/q/health"));
    // A path ending in a file name is excluded, and so are a trailing-slash directory and the
    // root.
    assertFalse(SinglePageAppRoutingFilter.isUiPath(HttpMethod.GET, "/static/js/main.js"));
    assertFalse(SinglePageAppRoutingFilter.isUiPath(HttpMethod.GET, "/health-ui/"));
    assertFalse(SinglePageAppRoutingFilter.isUiPath(HttpMethod.GET, "/"));
  }
}
