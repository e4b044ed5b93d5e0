/*
 * Tests the immutable config class. A bare builder gives the constants of DatabaseAdapterConfig
 * and TxDatabaseAdapterConfig. Values set through the builder, from, copyOf and the with methods
 * come back unchanged. Equality and hashCode cover every attribute. A null repositoryId or clock
 * is refused with a NullPointerException.
 */
package org.galrarel.versioned.persist.tx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;
import org.junit.jupiter.api.Test;

class ImmutableAdjustableTxDatabaseAdapterConfigTest {
  /**
   * A clock fixed at the epoch in UTC makes equality and the toString text repeatable.
   */
  private static final Clock FIXED = Clock.fixed(Instant.EPOCH, ZoneOffset.UTC);

  @Test
  void unsetBuilderGivesInterfaceDefaults() {
    ImmutableAdjustableTxDatabaseAdapterConfig config =
        ImmutableAdjustableTxDatabaseAdapterConfig.builder().build();
    assertEquals(DatabaseAdapterConfig.DEFAULT_REPOSITORY_ID, config.getRepositoryId());
    assertEquals(DatabaseAdapterConfig.DEFAULT_PARENTS_PER_COMMIT, config.getParentsPerCommit());
    assertEquals(DatabaseAdapterConfig.DEFAULT_KEY_LIST_DISTANCE, config.getKeyListDistance());
    assertEquals(DatabaseAdapterConfig.DEFAULT_MAX_KEY_LIST_SIZE, config.getMaxKeyListSize());
    assertEquals(DatabaseAdapterConfig.DEFAULT_COMMIT_TIMEOUT, config.getCommitTimeout());
    assertEquals(DatabaseAdapterConfig.DEFAULT_COMMIT_RETRIES, config.getCommitRetries());
    assertEquals(DatabaseAdapterConfig.DEFAULT_PARENTS_PER_REF_LOG_ENTRY, config.getParentsPerRefLogEntry());
    assertEquals(TxDatabaseAdapterConfig.DEFAULT_BATCH_SIZE, config.getBatchSize());
    // An unset clock equals Clock.systemUTC().
    assertEquals(Clock.systemUTC(), config.getClock());
  }

  @Test
  void valuesSetThroughBuilderFromCopyOfAndWithComeBack() {
    ImmutableAdjustableTxDatabaseAdapterConfig built =
        ImmutableAdjustableTxDatabaseAdapterConfig.builder()
            .repositoryId("repo").parentsPerCommit(3).keyListDistance(4).maxKeyListSize(5)
            .commitTimeout(6L).commitRetries(7).clock(FIXED).parentsPerRefLogEntry(8).batchSize(9)
            .build();
    // toString lists the attributes in this order under the short name, with the clock in its own
    // toString form.
    assertEquals(
        "AdjustableTxDatabaseAdapterConfig{repositoryId=repo, parentsPerCommit=3, keyListDistance=4,"
            + " maxKeyListSize=5, commitTimeout=6, commitRetries=7, clock=" + FIXED
            + ", parentsPerRefLogEntry=8, batchSize=9}",
        built.toString());
    // copyOf gives back the same instance when it is handed one of its own class.
    assertSame(built, ImmutableAdjustableTxDatabaseAdapterConfig.copyOf(built));

    // This holds the same nine values as built, so copying it must give an equal object.
    TxDatabaseAdapterConfig tx = new TxDatabaseAdapterConfig() {
      @Override public String getRepositoryId() { return "repo"; }
      @Override public int getParentsPerCommit() { return 3; }
      @Override public int getKeyListDistance() { return 4; }
      @Override public int getMaxKeyListSize() { return 5; }
      @Override public long getCommitTimeout() { return 6L; }
      @Override public int getCommitRetries() { return 7; }
      @Override public Clock getClock() { return FIXED; }
      @Override public int getParentsPerRefLogEntry() { return 8; }
      @Override public int getBatchSize() { return 9; }
    };
    ImmutableAdjustableTxDatabaseAdapterConfig copied =
        ImmutableAdjustableTxDatabaseAdapterConfig.builder().from(tx).build();
    assertEquals(built, copied);
    assertEquals(built.hashCode(), copied.hashCode());

    // A plain DatabaseAdapterConfig has no batch size: the builder keeps the one it holds.
    DatabaseAdapterConfig plain = new DatabaseAdapterConfig() {
      @Override public String getRepositoryId() { return "plain"; }
    };
    ImmutableAdjustableTxDatabaseAdapterConfig fromPlain =
        ImmutableAdjustableTxDatabaseAdapterConfig.builder().batchSize(11).from(plain).build();
    assertEquals("plain", fromPlain.getRepositoryId());
    assertEquals(11, fromPlain.getBatchSize());

    // Each with call gives a new instance. withClock(Clock.systemUTC()) restores the default,
    // which is why the builder below sets no clock.
    ImmutableAdjustableTxDatabaseAdapterConfig changed = built.withRepositoryId("other")
        .withParentsPerCommit(13).withKeyListDistance(14).withMaxKeyListSize(15)
        .withCommitTimeout(16L).withCommitRetries(17).withClock(Clock.systemUTC())
        .withParentsPerRefLogEntry(18).withBatchSize(19);
    // Equal because an unset clock is Clock.systemUTC().
    assertEquals(ImmutableAdjustableTxDatabaseAdapterConfig.builder().repositoryId("other")
        .parentsPerCommit(13).keyListDistance(14).maxKeyListSize(15).commitTimeout(16L)
        .commitRetries(17).parentsPerRefLogEntry(18).batchSize(19).build(), changed);
    assertNotEquals(built, changed);
    // A with call carrying the value already held returns the same instance.
    assertSame(built, built.withBatchSize(9));
    // None of the with calls changed built; it still holds batch size 9.
    assertEquals(9, built.getBatchSize());
  }

  @Test
  void nullRepositoryIdOrClockIsRefused() {
    ImmutableAdjustableTxDatabaseAdapterConfig.Builder builder =
        ImmutableAdjustableTxDatabaseAdapterConfig.builder();
    // The exception message names the refused attribute.
    assertTrue(assertThrows(NullPointerException.class, () -> builder.repositoryId(null))
        .getMessage().contains("repositoryId"));
    assertTrue(assertThrows(NullPointerException.class, () -> builder.clock(null))
        .getMessage().contains("clock"));
    // The refused setters left the builder unset, so build still succeeds with defaults.
    ImmutableAdjustableTxDatabaseAdapterConfig config = builder.build();
    // The with methods refuse null the same way the builder setters do.
    assertThrows(NullPointerException.class, () -> config.withRepositoryId(null));
    assertThrows(NullPointerException.class, () -> config.withClock(null));
  }
}
