/*
 * Declares the settings a database adapter reads, each as a default method that returns its
 * constant. An implementing class overrides only the settings it changes, and every other getter
 * keeps answering with the default.
 */
package org.galrarel.versioned.persist.adapter;

import java.time.Clock;

/**
 * Settings of a database adapter. Each getter returns its default, kept in a named constant.
 */
public interface DatabaseAdapterConfig {
  String DEFAULT_REPOSITORY_ID = "";
  int DEFAULT_PARENTS_PER_COMMIT = 20;
  int DEFAULT_KEY_LIST_DISTANCE = 20;
  int DEFAULT_MAX_KEY_LIST_SIZE = 250_000;
  long DEFAULT_COMMIT_TIMEOUT = 500L;
  int DEFAULT_COMMIT_RETRIES = Integer.MAX_VALUE;
  int DEFAULT_PARENTS_PER_REF_LOG_ENTRY = 20;

  default String getRepositoryId() {
    return DEFAULT_REPOSITORY_ID;
  }

  default int getParentsPerCommit() {
    return DEFAULT_PARENTS_PER_COMMIT;
  }

  default int getKeyListDistance() {
    return DEFAULT_KEY_LIST_DISTANCE;
  }

  default int getMaxKeyListSize() {
    return DEFAULT_MAX_KEY_LIST_SIZE;
  }

  default long getCommitTimeout() {
    return DEFAULT_COMMIT_TIMEOUT;
  }

  default int getCommitRetries() {
    return DEFAULT_COMMIT_RETRIES;
  }

  /**
   * Unlike the other defaults, this one is no constant: each call asks for the system clock in
   * UTC.
   */
  default Clock getClock() {
    return Clock.systemUTC();
  }

  default int getParentsPerRefLogEntry() {
    return DEFAULT_PARENTS_PER_REF_LOG_ENTRY;
  }
}
