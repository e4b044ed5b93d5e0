/*
 * Builds a config from a fixed property map and fills single roots through Config.root. The checks
 * cover which map keys are created, items that sit at a group's own level, comma-separated lists,
 * hyphenated enum values and @ConfigItem defaults.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.amazon.common.runtime.AwsCredentialsProviderType;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.PolicyMappingConfig;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.junit.jupiter.api.Test;

/**
 * How the config roots are filled from properties. Runs after package: class initialisation
 * reads the build's default value sources.
 */
class ConfigIT {
  /**
   * Each test builds its own config and passes it to Config.root directly, apart from the config
   * that Config's class initialisation installs.
   */
  private static SmallRyeConfig config(Map<String, String> properties) {
    return ConfigUtils.emptyConfigBuilder()
        .withSources(new PropertiesConfigSource(properties, "test", 500)).build();
  }

  @Test
  void mapsGetAnEntryOnlyForKeysThatSetOneOfTheValuesOwnItems() {
    // tenant-enabled and token.issuer sit directly under quarkus.oidc, so they belong to the
    // default tenant; only tenant-a carries a tenant item.
    SmallRyeConfig config = config(Map.of(
        "quarkus.oidc.tenant-enabled", "true",
        "quarkus.oidc.token.issuer", "https://issuer.example",
        "quarkus.oidc.tenant-a.auth-server-url", "http://a.example",
        "quarkus.log.category.\"io.foo.bar\".level", "DEBUG",
        "quarkus.log.level", "WARN",
        "quarkus.http.auth.permission.api.paths", "/api/*,/other/*",
        "quarkus.http.auth.permission.api.policy", "authenticated"));

    OidcConfig oidc = Config.root(OidcConfig.class, config);
    // Neither tenant-enabled nor token becomes a key: the first has nothing after it, and issuer
    // alone is no tenant item.
    assertEquals(Set.of("tenant-a"), oidc.namedTenants.keySet());
    assertEquals(Optional.of("http://a.example"), oidc.namedTenants.get("tenant-a").authServerUrl);
    assertTrue(oidc.defaultTenant.tenantEnabled);
    assertEquals(Optional.of("https://issuer.example"), oidc.defaultTenant.token.issuer);

    // The quoted category keeps its dots in the key, and quarkus.log.level, an item of the log
    // root itself, adds no category.
    assertEquals(Set.of("io.foo.bar"), Config.root(LogConfig.class, config).categories.keySet());

    PolicyMappingConfig api = Config.root(HttpBuildTimeConfig.class, config).auth.permissions.get("api");
    // The two comma-separated paths become a list of two.
    assertEquals(Optional.of(List.of("/api/*", "/other/*")), api.paths);
    assertEquals("authenticated", api.policy);
  }

  @Test
  void unsetItemsTakeTheirDefaultAndEnumsTheirHyphenatedName() {
    // Only the credentials type is set, and its lower-case text must reach the enum constant
    // STATIC.
    SmallRyeConfig config = config(Map.of("quarkus.dynamodb.aws.credentials.type", "static"));
    DynamodbConfig dynamodb = Config.root(DynamodbConfig.class, config);
    assertEquals(AwsCredentialsProviderType.STATIC, dynamodb.aws.credentials.type);
    // The endpoint override is neither set nor defaulted, so it stays empty.
    assertEquals(Optional.empty(), dynamodb.sdk.endpointOverride);
    // No resteasy property is set, so 8191 must come from the item's default.
    assertEquals(8191, Config.root(ResteasyVertxConfig.class, config).responseBufferSize);
  }
}
