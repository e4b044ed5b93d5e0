/*
 * Adds one with-method per adapter setting, each taking the new value and returning an
 * AdjustableDatabaseAdapterConfig, so calls can be chained. Whether the receiver itself changes is
 * up to the implementing class.
 */
package org.galrarel.versioned.persist.adapter;

import java.time.Clock;

/**
 * A {@link DatabaseAdapterConfig} whose settings can be changed, each change giving a new config.
 */
public interface AdjustableDatabaseAdapterConfig extends DatabaseAdapterConfig {
  /**
   * Each with-method here pairs with the getter of the same setting in DatabaseAdapterConfig.
   */
  AdjustableDatabaseAdapterConfig withRepositoryId(String repositoryId);

  AdjustableDatabaseAdapterConfig withParentsPerCommit(int parentsPerCommit);

  AdjustableDatabaseAdapterConfig withKeyListDistance(int keyListDistance);

  AdjustableDatabaseAdapterConfig withMaxKeyListSize(int maxKeyListSize);

  AdjustableDatabaseAdapterConfig withCommitTimeout(long commitTimeout);

  AdjustableDatabaseAdapterConfig withCommitRetries(int commitRetries);

  AdjustableDatabaseAdapterConfig withClock(Clock clock);

  AdjustableDatabaseAdapterConfig withParentsPerRefLogEntry(int parentsPerRefLogEntry);
}
