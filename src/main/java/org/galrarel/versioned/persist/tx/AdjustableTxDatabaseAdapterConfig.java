package org.galrarel.versioned.persist.tx;

import org.galrarel.versioned.persist.adapter.AdjustableDatabaseAdapterConfig;

/**
 * A {@link TxDatabaseAdapterConfig} whose settings can be changed, each change giving a new config.
 */
public interface AdjustableTxDatabaseAdapterConfig
    extends TxDatabaseAdapterConfig, AdjustableDatabaseAdapterConfig {
  AdjustableTxDatabaseAdapterConfig withBatchSize(int batchSize);
}
