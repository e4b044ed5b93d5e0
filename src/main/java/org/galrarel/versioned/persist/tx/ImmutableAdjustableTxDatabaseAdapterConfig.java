package org.galrarel.versioned.persist.tx;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Clock;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.galrarel.versioned.persist.adapter.AdjustableDatabaseAdapterConfig;
import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

/**
 * Immutable implementation of {@link AdjustableTxDatabaseAdapterConfig}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAdjustableTxDatabaseAdapterConfig.builder()}.
 */
@Generated(from = "AdjustableTxDatabaseAdapterConfig", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableAdjustableTxDatabaseAdapterConfig
    implements AdjustableTxDatabaseAdapterConfig {
  private final String repositoryId;
  private final int parentsPerCommit;
  private final int keyListDistance;
  private final int maxKeyListSize;
  private final long commitTimeout;
  private final int commitRetries;
  private final Clock clock;
  private final int parentsPerRefLogEntry;
  private final int batchSize;

  private ImmutableAdjustableTxDatabaseAdapterConfig(Builder builder) {
    if (builder.repositoryId != null) {
      initShim.repositoryId(builder.repositoryId);
    }
    if (builder.parentsPerCommitIsSet()) {
      initShim.parentsPerCommit(builder.parentsPerCommit);
    }
    if (builder.keyListDistanceIsSet()) {
      initShim.keyListDistance(builder.keyListDistance);
    }
    if (builder.maxKeyListSizeIsSet()) {
      initShim.maxKeyListSize(builder.maxKeyListSize);
    }
    if (builder.commitTimeoutIsSet()) {
      initShim.commitTimeout(builder.commitTimeout);
    }
    if (builder.commitRetriesIsSet()) {
      initShim.commitRetries(builder.commitRetries);
    }
    if (builder.clock != null) {
      initShim.clock(builder.clock);
    }
    if (builder.parentsPerRefLogEntryIsSet()) {
      initShim.parentsPerRefLogEntry(builder.parentsPerRefLogEntry);
    }
    if (builder.batchSizeIsSet()) {
      initShim.batchSize(builder.batchSize);
    }
    this.repositoryId = initShim.getRepositoryId();
    this.parentsPerCommit = initShim.getParentsPerCommit();
    this.keyListDistance = initShim.getKeyListDistance();
    this.maxKeyListSize = initShim.getMaxKeyListSize();
    this.commitTimeout = initShim.getCommitTimeout();
    this.commitRetries = initShim.getCommitRetries();
    this.clock = initShim.getClock();
    this.parentsPerRefLogEntry = initShim.getParentsPerRefLogEntry();
    this.batchSize = initShim.getBatchSize();
    this.initShim = null;
  }

  private ImmutableAdjustableTxDatabaseAdapterConfig(
      String repositoryId,
      int parentsPerCommit,
      int keyListDistance,
      int maxKeyListSize,
      long commitTimeout,
      int commitRetries,
      Clock clock,
      int parentsPerRefLogEntry,
      int batchSize) {
    this.repositoryId = repositoryId;
    this.parentsPerCommit = parentsPerCommit;
    this.keyListDistance = keyListDistance;
    this.maxKeyListSize = maxKeyListSize;
    this.commitTimeout = commitTimeout;
    this.commitRetries = commitRetries;
    this.clock = clock;
    this.parentsPerRefLogEntry = parentsPerRefLogEntry;
    this.batchSize = batchSize;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "AdjustableTxDatabaseAdapterConfig", generator = "Immutables")
  private final class InitShim {
    private byte repositoryIdBuildStage = STAGE_UNINITIALIZED;
    private String repositoryId;

    String getRepositoryId() {
      if (repositoryIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (repositoryIdBuildStage == STAGE_UNINITIALIZED) {
        repositoryIdBuildStage = STAGE_INITIALIZING;
        this.repositoryId = Objects.requireNonNull(ImmutableAdjustableTxDatabaseAdapterConfig.this.getRepositoryIdInitialize(), "repositoryId");
        repositoryIdBuildStage = STAGE_INITIALIZED;
      }
      return this.repositoryId;
    }

    void repositoryId(String repositoryId) {
      this.repositoryId = repositoryId;
      repositoryIdBuildStage = STAGE_INITIALIZED;
    }

    private byte parentsPerCommitBuildStage = STAGE_UNINITIALIZED;
    private int parentsPerCommit;

    int getParentsPerCommit() {
      if (parentsPerCommitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (parentsPerCommitBuildStage == STAGE_UNINITIALIZED) {
        parentsPerCommitBuildStage = STAGE_INITIALIZING;
        this.parentsPerCommit = ImmutableAdjustableTxDatabaseAdapterConfig.this.getParentsPerCommitInitialize();
        parentsPerCommitBuildStage = STAGE_INITIALIZED;
      }
      return this.parentsPerCommit;
    }

    void parentsPerCommit(int parentsPerCommit) {
      this.parentsPerCommit = parentsPerCommit;
      parentsPerCommitBuildStage = STAGE_INITIALIZED;
    }

    private byte keyListDistanceBuildStage = STAGE_UNINITIALIZED;
    private int keyListDistance;

    int getKeyListDistance() {
      if (keyListDistanceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (keyListDistanceBuildStage == STAGE_UNINITIALIZED) {
        keyListDistanceBuildStage = STAGE_INITIALIZING;
        this.keyListDistance = ImmutableAdjustableTxDatabaseAdapterConfig.this.getKeyListDistanceInitialize();
        keyListDistanceBuildStage = STAGE_INITIALIZED;
      }
      return this.keyListDistance;
    }

    void keyListDistance(int keyListDistance) {
      this.keyListDistance = keyListDistance;
      keyListDistanceBuildStage = STAGE_INITIALIZED;
    }

    private byte maxKeyListSizeBuildStage = STAGE_UNINITIALIZED;
    private int maxKeyListSize;

    int getMaxKeyListSize() {
      if (maxKeyListSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (maxKeyListSizeBuildStage == STAGE_UNINITIALIZED) {
        maxKeyListSizeBuildStage = STAGE_INITIALIZING;
        this.maxKeyListSize = ImmutableAdjustableTxDatabaseAdapterConfig.this.getMaxKeyListSizeInitialize();
        maxKeyListSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.maxKeyListSize;
    }

    void maxKeyListSize(int maxKeyListSize) {
      this.maxKeyListSize = maxKeyListSize;
      maxKeyListSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte commitTimeoutBuildStage = STAGE_UNINITIALIZED;
    private long commitTimeout;

    long getCommitTimeout() {
      if (commitTimeoutBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (commitTimeoutBuildStage == STAGE_UNINITIALIZED) {
        commitTimeoutBuildStage = STAGE_INITIALIZING;
        this.commitTimeout = ImmutableAdjustableTxDatabaseAdapterConfig.this.getCommitTimeoutInitialize();
        commitTimeoutBuildStage = STAGE_INITIALIZED;
      }
      return this.commitTimeout;
    }

    void commitTimeout(long commitTimeout) {
      this.commitTimeout = commitTimeout;
      commitTimeoutBuildStage = STAGE_INITIALIZED;
    }

    private byte commitRetriesBuildStage = STAGE_UNINITIALIZED;
    private int commitRetries;

    int getCommitRetries() {
      if (commitRetriesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (commitRetriesBuildStage == STAGE_UNINITIALIZED) {
        commitRetriesBuildStage = STAGE_INITIALIZING;
        this.commitRetries = ImmutableAdjustableTxDatabaseAdapterConfig.this.getCommitRetriesInitialize();
        commitRetriesBuildStage = STAGE_INITIALIZED;
      }
      return this.commitRetries;
    }

    void commitRetries(int commitRetries) {
      this.commitRetries = commitRetries;
      commitRetriesBuildStage = STAGE_INITIALIZED;
    }

    private byte clockBuildStage = STAGE_UNINITIALIZED;
    private Clock clock;

    Clock getClock() {
      if (clockBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (clockBuildStage == STAGE_UNINITIALIZED) {
        clockBuildStage = STAGE_INITIALIZING;
        this.clock = Objects.requireNonNull(ImmutableAdjustableTxDatabaseAdapterConfig.this.getClockInitialize(), "clock");
        clockBuildStage = STAGE_INITIALIZED;
      }
      return this.clock;
    }

    void clock(Clock clock) {
      this.clock = clock;
      clockBuildStage = STAGE_INITIALIZED;
    }

    private byte parentsPerRefLogEntryBuildStage = STAGE_UNINITIALIZED;
    private int parentsPerRefLogEntry;

    int getParentsPerRefLogEntry() {
      if (parentsPerRefLogEntryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (parentsPerRefLogEntryBuildStage == STAGE_UNINITIALIZED) {
        parentsPerRefLogEntryBuildStage = STAGE_INITIALIZING;
        this.parentsPerRefLogEntry = ImmutableAdjustableTxDatabaseAdapterConfig.this.getParentsPerRefLogEntryInitialize();
        parentsPerRefLogEntryBuildStage = STAGE_INITIALIZED;
      }
      return this.parentsPerRefLogEntry;
    }

    void parentsPerRefLogEntry(int parentsPerRefLogEntry) {
      this.parentsPerRefLogEntry = parentsPerRefLogEntry;
      parentsPerRefLogEntryBuildStage = STAGE_INITIALIZED;
    }

    private byte batchSizeBuildStage = STAGE_UNINITIALIZED;
    private int batchSize;

    int getBatchSize() {
      if (batchSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (batchSizeBuildStage == STAGE_UNINITIALIZED) {
        batchSizeBuildStage = STAGE_INITIALIZING;
        this.batchSize = ImmutableAdjustableTxDatabaseAdapterConfig.this.getBatchSizeInitialize();
        batchSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.batchSize;
    }

    void batchSize(int batchSize) {
      this.batchSize = batchSize;
      batchSizeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (repositoryIdBuildStage == STAGE_INITIALIZING) attributes.add("repositoryId");
      if (parentsPerCommitBuildStage == STAGE_INITIALIZING) attributes.add("parentsPerCommit");
      if (keyListDistanceBuildStage == STAGE_INITIALIZING) attributes.add("keyListDistance");
      if (maxKeyListSizeBuildStage == STAGE_INITIALIZING) attributes.add("maxKeyListSize");
      if (commitTimeoutBuildStage == STAGE_INITIALIZING) attributes.add("commitTimeout");
      if (commitRetriesBuildStage == STAGE_INITIALIZING) attributes.add("commitRetries");
      if (clockBuildStage == STAGE_INITIALIZING) attributes.add("clock");
      if (parentsPerRefLogEntryBuildStage == STAGE_INITIALIZING) attributes.add("parentsPerRefLogEntry");
      if (batchSizeBuildStage == STAGE_INITIALIZING) attributes.add("batchSize");
      return "Cannot build AdjustableTxDatabaseAdapterConfig, attribute initializers form cycle " + attributes;
    }
  }

  private String getRepositoryIdInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getRepositoryId();
  }

  private int getParentsPerCommitInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getParentsPerCommit();
  }

  private int getKeyListDistanceInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getKeyListDistance();
  }

  private int getMaxKeyListSizeInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getMaxKeyListSize();
  }

  private long getCommitTimeoutInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getCommitTimeout();
  }

  private int getCommitRetriesInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getCommitRetries();
  }

  private Clock getClockInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getClock();
  }

  private int getParentsPerRefLogEntryInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getParentsPerRefLogEntry();
  }

  private int getBatchSizeInitialize() {
    return AdjustableTxDatabaseAdapterConfig.super.getBatchSize();
  }

  @Override
  public String getRepositoryId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRepositoryId()
        : this.repositoryId;
  }

  @Override
  public int getParentsPerCommit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getParentsPerCommit()
        : this.parentsPerCommit;
  }

  @Override
  public int getKeyListDistance() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getKeyListDistance()
        : this.keyListDistance;
  }

  @Override
  public int getMaxKeyListSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getMaxKeyListSize()
        : this.maxKeyListSize;
  }

  @Override
  public long getCommitTimeout() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCommitTimeout()
        : this.commitTimeout;
  }

  @Override
  public int getCommitRetries() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCommitRetries()
        : this.commitRetries;
  }

  @Override
  public Clock getClock() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getClock()
        : this.clock;
  }

  @Override
  public int getParentsPerRefLogEntry() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getParentsPerRefLogEntry()
        : this.parentsPerRefLogEntry;
  }

  @Override
  public int getBatchSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBatchSize()
        : this.batchSize;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getRepositoryId() repositoryId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for repositoryId
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withRepositoryId(String value) {
    String newValue = Objects.requireNonNull(value, "repositoryId");
    if (this.repositoryId.equals(newValue)) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
        newValue,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.commitTimeout,
        this.commitRetries,
        this.clock,
        this.parentsPerRefLogEntry,
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parentsPerCommit
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withParentsPerCommit(int value) {
    if (this.parentsPerCommit == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
        this.repositoryId,
        value,
        this.keyListDistance,
        this.maxKeyListSize,
        this.commitTimeout,
        this.commitRetries,
        this.clock,
        this.parentsPerRefLogEntry,
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getKeyListDistance() keyListDistance} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyListDistance
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withKeyListDistance(int value) {
    if (this.keyListDistance == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        value,
        this.maxKeyListSize,
        this.commitTimeout,
        this.commitRetries,
        this.clock,
        this.parentsPerRefLogEntry,
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for maxKeyListSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withMaxKeyListSize(int value) {
    if (this.maxKeyListSize == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        value,
        this.commitTimeout,
        this.commitRetries,
        this.clock,
        this.parentsPerRefLogEntry,
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getCommitTimeout() commitTimeout} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commitTimeout
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withCommitTimeout(long value) {
    if (this.commitTimeout == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        value,
        this.commitRetries,
        this.clock,
        this.parentsPerRefLogEntry,
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getCommitRetries() commitRetries} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commitRetries
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withCommitRetries(int value) {
    if (this.commitRetries == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.commitTimeout,
        value,
        this.clock,
        this.parentsPerRefLogEntry,
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getClock() clock} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for clock
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withClock(Clock value) {
    if (this.clock == value) return this;
    Clock newValue = Objects.requireNonNull(value, "clock");
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.commitTimeout,
        this.commitRetries,
        newValue,
        this.parentsPerRefLogEntry,
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getParentsPerRefLogEntry() parentsPerRefLogEntry} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parentsPerRefLogEntry
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withParentsPerRefLogEntry(int value) {
    if (this.parentsPerRefLogEntry == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.commitTimeout,
        this.commitRetries,
        this.clock,
        value,
        this.batchSize);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AdjustableTxDatabaseAdapterConfig#getBatchSize() batchSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for batchSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableTxDatabaseAdapterConfig withBatchSize(int value) {
    if (this.batchSize == value) return this;
    return new ImmutableAdjustableTxDatabaseAdapterConfig(
        this.repositoryId,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.commitTimeout,
        this.commitRetries,
        this.clock,
        this.parentsPerRefLogEntry,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAdjustableTxDatabaseAdapterConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdjustableTxDatabaseAdapterConfig
        && equalTo(0, (ImmutableAdjustableTxDatabaseAdapterConfig) another);
  }

  private boolean equalTo(int synthetic, ImmutableAdjustableTxDatabaseAdapterConfig another) {
    return repositoryId.equals(another.repositoryId)
        && parentsPerCommit == another.parentsPerCommit
        && keyListDistance == another.keyListDistance
        && maxKeyListSize == another.maxKeyListSize
        && commitTimeout == another.commitTimeout
        && commitRetries == another.commitRetries
        && clock.equals(another.clock)
        && parentsPerRefLogEntry == another.parentsPerRefLogEntry
        && batchSize == another.batchSize;
  }

  /**
   * Computes a hash code from attributes: {@code repositoryId}, {@code parentsPerCommit}, {@code keyListDistance}, {@code maxKeyListSize}, {@code commitTimeout}, {@code commitRetries}, {@code clock}, {@code parentsPerRefLogEntry}, {@code batchSize}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {

    int h = 5381;
    h += (h << 5) + repositoryId.hashCode();
    h += (h << 5) + parentsPerCommit;
    h += (h << 5) + keyListDistance;
    h += (h << 5) + maxKeyListSize;
    h += (h << 5) + Longs.hashCode(commitTimeout);
    h += (h << 5) + commitRetries;
    h += (h << 5) + clock.hashCode();
    h += (h << 5) + parentsPerRefLogEntry;
    h += (h << 5) + batchSize;
    return h;
  }

  /**
   * Prints the immutable value {@code AdjustableTxDatabaseAdapterConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AdjustableTxDatabaseAdapterConfig")
        .omitNullValues()
        .add("repositoryId", repositoryId)
        .add("parentsPerCommit", parentsPerCommit)
        .add("keyListDistance", keyListDistance)
        .add("maxKeyListSize", maxKeyListSize)
        .add("commitTimeout", commitTimeout)
        .add("commitRetries", commitRetries)
        .add("clock", clock)
        .add("parentsPerRefLogEntry", parentsPerRefLogEntry)
        .add("batchSize", batchSize)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AdjustableTxDatabaseAdapterConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AdjustableTxDatabaseAdapterConfig instance
   */
  public static ImmutableAdjustableTxDatabaseAdapterConfig copyOf(AdjustableTxDatabaseAdapterConfig instance) {
    if (instance instanceof ImmutableAdjustableTxDatabaseAdapterConfig) {
      return (ImmutableAdjustableTxDatabaseAdapterConfig) instance;
    }
    return ImmutableAdjustableTxDatabaseAdapterConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAdjustableTxDatabaseAdapterConfig ImmutableAdjustableTxDatabaseAdapterConfig}.
   * <pre>
   * ImmutableAdjustableTxDatabaseAdapterConfig.builder()
   *    .repositoryId(String) // optional {@link org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig#getRepositoryId() repositoryId}
   *    .parentsPerCommit(int) // optional {@link org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit}
   *    .keyListDistance(int) // optional {@link org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig#getKeyListDistance() keyListDistance}
   *    .maxKeyListSize(int) // optional {@link org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize}
   *    .commitTimeout(long) // optional {@link org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig#getCommitTimeout() commitTimeout}
   *    .commitRetries(int) // optional {@link org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig#getCommitRetries() commitRetries}
   *    .clock(java.time.Clock) // optional {@link org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig#getClock() clock}
   *    .parentsPerRefLogEntry(int) // optional {@link org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig#getParentsPerRefLogEntry() parentsPerRefLogEntry}
   *    .batchSize(int) // optional {@link org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig#getBatchSize() batchSize}
   *    .build();
   * </pre>
   * @return A new ImmutableAdjustableTxDatabaseAdapterConfig builder
   */
  public static ImmutableAdjustableTxDatabaseAdapterConfig.Builder builder() {
    return new ImmutableAdjustableTxDatabaseAdapterConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAdjustableTxDatabaseAdapterConfig ImmutableAdjustableTxDatabaseAdapterConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AdjustableTxDatabaseAdapterConfig", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_PARENTS_PER_COMMIT = 0x1L;
    private static final long OPT_BIT_KEY_LIST_DISTANCE = 0x2L;
    private static final long OPT_BIT_MAX_KEY_LIST_SIZE = 0x4L;
    private static final long OPT_BIT_COMMIT_TIMEOUT = 0x8L;
    private static final long OPT_BIT_COMMIT_RETRIES = 0x10L;
    private static final long OPT_BIT_PARENTS_PER_REF_LOG_ENTRY = 0x20L;
    private static final long OPT_BIT_BATCH_SIZE = 0x40L;
    private long optBits;

    private @Nullable String repositoryId;
    private int parentsPerCommit;
    private int keyListDistance;
    private int maxKeyListSize;
    private long commitTimeout;
    private int commitRetries;
    private @Nullable Clock clock;
    private int parentsPerRefLogEntry;
    private int batchSize;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.galrarel.versioned.persist.adapter.AdjustableDatabaseAdapterConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(AdjustableDatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(TxDatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(DatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code org.galrarel.versioned.persist.tx.AdjustableTxDatabaseAdapterConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(AdjustableTxDatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof AdjustableDatabaseAdapterConfig) {
        AdjustableDatabaseAdapterConfig instance = (AdjustableDatabaseAdapterConfig) object;
        if ((bits & 0x1L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          maxKeyListSize(instance.getMaxKeyListSize());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          clock(instance.getClock());
          bits |= 0x40L;
        }
        if ((bits & 0x100L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x100L;
        }
      }
      if (object instanceof TxDatabaseAdapterConfig) {
        TxDatabaseAdapterConfig instance = (TxDatabaseAdapterConfig) object;
        if ((bits & 0x1L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          maxKeyListSize(instance.getMaxKeyListSize());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          clock(instance.getClock());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          batchSize(instance.getBatchSize());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x100L;
        }
      }
      if (object instanceof DatabaseAdapterConfig) {
        DatabaseAdapterConfig instance = (DatabaseAdapterConfig) object;
        if ((bits & 0x1L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          maxKeyListSize(instance.getMaxKeyListSize());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          clock(instance.getClock());
          bits |= 0x40L;
        }
        if ((bits & 0x100L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x100L;
        }
      }
      if (object instanceof AdjustableTxDatabaseAdapterConfig) {
        AdjustableTxDatabaseAdapterConfig instance = (AdjustableTxDatabaseAdapterConfig) object;
        if ((bits & 0x1L) == 0) {
          parentsPerRefLogEntry(instance.getParentsPerRefLogEntry());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          maxKeyListSize(instance.getMaxKeyListSize());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          commitTimeout(instance.getCommitTimeout());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          repositoryId(instance.getRepositoryId());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          keyListDistance(instance.getKeyListDistance());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          parentsPerCommit(instance.getParentsPerCommit());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          clock(instance.getClock());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          batchSize(instance.getBatchSize());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          commitRetries(instance.getCommitRetries());
          bits |= 0x100L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getRepositoryId() repositoryId} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AdjustableTxDatabaseAdapterConfig#getRepositoryId() repositoryId}.</em>
     * @param repositoryId The value for repositoryId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder repositoryId(String repositoryId) {
      this.repositoryId = Objects.requireNonNull(repositoryId, "repositoryId");
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AdjustableTxDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit}.</em>
     * @param parentsPerCommit The value for parentsPerCommit 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parentsPerCommit(int parentsPerCommit) {
      this.parentsPerCommit = parentsPerCommit;
      optBits |= OPT_BIT_PARENTS_PER_COMMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getKeyListDistance() keyListDistance} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AdjustableTxDatabaseAdapterConfig#getKeyListDistance() keyListDistance}.</em>
     * @param keyListDistance The value for keyListDistance 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keyListDistance(int keyListDistance) {
      this.keyListDistance = keyListDistance;
      optBits |= OPT_BIT_KEY_LIST_DISTANCE;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AdjustableTxDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize}.</em>
     * @param maxKeyListSize The value for maxKeyListSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxKeyListSize(int maxKeyListSize) {
      this.maxKeyListSize = maxKeyListSize;
      optBits |= OPT_BIT_MAX_KEY_LIST_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getCommitTimeout() commitTimeout} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AdjustableTxDatabaseAdapterConfig#getCommitTimeout() commitTimeout}.</em>
     * @param commitTimeout The value for commitTimeout 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commitTimeout(long commitTimeout) {
      this.commitTimeout = commitTimeout;
      optBits |= OPT_BIT_COMMIT_TIMEOUT;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getCommitRetries() commitRetries} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AdjustableTxDatabaseAdapterConfig#getCommitRetries() commitRetries}.</em>
     * @param commitRetries The value for commitRetries 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commitRetries(int commitRetries) {
      this.commitRetries = commitRetries;
      optBits |= OPT_BIT_COMMIT_RETRIES;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getClock() clock} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AdjustableTxDatabaseAdapterConfig#getClock() clock}.</em>
     * @param clock The value for clock
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder clock(Clock clock) {
      this.clock = Objects.requireNonNull(clock, "clock");
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getParentsPerRefLogEntry() parentsPerRefLogEntry} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AdjustableTxDatabaseAdapterConfig#getParentsPerRefLogEntry() parentsPerRefLogEntry}.</em>
     * @param parentsPerRefLogEntry The value for parentsPerRefLogEntry 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parentsPerRefLogEntry(int parentsPerRefLogEntry) {
      this.parentsPerRefLogEntry = parentsPerRefLogEntry;
      optBits |= OPT_BIT_PARENTS_PER_REF_LOG_ENTRY;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableTxDatabaseAdapterConfig#getBatchSize() batchSize} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AdjustableTxDatabaseAdapterConfig#getBatchSize() batchSize}.</em>
     * @param batchSize The value for batchSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder batchSize(int batchSize) {
      this.batchSize = batchSize;
      optBits |= OPT_BIT_BATCH_SIZE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAdjustableTxDatabaseAdapterConfig ImmutableAdjustableTxDatabaseAdapterConfig}.
     * @return An immutable instance of AdjustableTxDatabaseAdapterConfig
     */
    public ImmutableAdjustableTxDatabaseAdapterConfig build() {
      return new ImmutableAdjustableTxDatabaseAdapterConfig(this);
    }

    private boolean parentsPerCommitIsSet() {
      return (optBits & OPT_BIT_PARENTS_PER_COMMIT) != 0;
    }

    private boolean keyListDistanceIsSet() {
      return (optBits & OPT_BIT_KEY_LIST_DISTANCE) != 0;
    }

    private boolean maxKeyListSizeIsSet() {
      return (optBits & OPT_BIT_MAX_KEY_LIST_SIZE) != 0;
    }

    private boolean commitTimeoutIsSet() {
      return (optBits & OPT_BIT_COMMIT_TIMEOUT) != 0;
    }

    private boolean commitRetriesIsSet() {
      return (optBits & OPT_BIT_COMMIT_RETRIES) != 0;
    }

    private boolean parentsPerRefLogEntryIsSet() {
      return (optBits & OPT_BIT_PARENTS_PER_REF_LOG_ENTRY) != 0;
    }

    private boolean batchSizeIsSet() {
      return (optBits & OPT_BIT_BATCH_SIZE) != 0;
    }
  }
}
