/*
 * Adds a batch-size setting, which is 20 unless an implementation overrides getBatchSize.
 */
package org.galrarel.versioned.persist.tx;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

/**
 * Settings of a transactional database adapter.
 */
public interface TxDatabaseAdapterConfig extends DatabaseAdapterConfig {
  int DEFAULT_BATCH_SIZE = 20;

  default int getBatchSize() {
    return DEFAULT_BATCH_SIZE;
  }
}
