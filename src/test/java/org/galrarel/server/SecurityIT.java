package org.galrarel.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Base64;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.NumericDate;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * OIDC bearer tokens verified with a configured public key, and a permission that requires an
 * authenticated caller on the REST API.
 */
class SecurityIT {
  /**
   * This is shared by start and the tests; only tokens signed with its private half verify.
   */
  private static KeyPair key;
  private static Server server;

  @BeforeAll
  static void start() throws Exception {
    key = rsaKey();
    // getEncoded gives the public key's X.509 encoding, passed as standard Base64 text.
    server = Server.start("-Dquarkus.oidc.tenant-enabled=true",
        "-Dquarkus.oidc.public-key=" + Base64.getEncoder().encodeToString(key.getPublic().getEncoded()),
        "-Dquarkus.http.auth.permission.api.paths=/api/*",
        "-Dquarkus.http.auth.permission.api.policy=authenticated");
  }

  @AfterAll
  static void stop() throws Exception {
    server.close();
  }

  private static KeyPair rsaKey() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    return generator.generateKeyPair();
  }

  /**
   * Builds a token for subject alice, issued now and expiring expiresInSeconds from now. For
   * example, 300 gives five minutes ahead and -600 gives ten minutes ago. It is signed RS256 and
   * returned as a ready Authorization header value.
   */
  private static String bearer(PrivateKey signer, long expiresInSeconds) throws Exception {
    JwtClaims claims = new JwtClaims();
    claims.setSubject("alice");
    claims.setIssuedAtToNow();
    NumericDate expiry = NumericDate.now();
    expiry.addSeconds(expiresInSeconds);
    claims.setExpirationTime(expiry);
    JsonWebSignature jws = new JsonWebSignature();
    jws.setPayload(claims.toJson());
    jws.setKey(signer);
    jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
    return "Bearer " + jws.getCompactSerialization();
  }

  @Test
  void tokenSignedByTheConfiguredKeyPassesTheAuthenticatedPermission() throws Exception {
    assertEquals(401, server.get("/api/v1/trees").statusCode());
    // Past authentication the request reaches RESTEasy, which has no resource there.
    assertEquals(404, server.get("/api/v1/trees", "Authorization", bearer(key.getPrivate(), 300))
        .statusCode());
    assertEquals(200, server.get("/q/health").statusCode());
  }

  @Test
  void tokenSignedByAnotherKeyOrExpiredIsRefused() throws Exception {
    // A new key pair's signature does not verify against the configured public key.
    assertEquals(401, server.get("/api/v1/trees", "Authorization",
        bearer(rsaKey().getPrivate(), 300)).statusCode());
    // An expiry ten minutes in the past is refused even though the signature is valid.
    assertEquals(401, server.get("/api/v1/trees", "Authorization",
        bearer(key.getPrivate(), -600)).statusCode());
  }
}
