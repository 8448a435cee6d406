package injection

/**
 * The two sync statuses the SDK graph keeps (each a SimpleMochaSyncStatus); their states are fed
 * into MochaSdk.syncStatusLiveData() at start.
 */
class SyncStatusHolder(
    @JvmField val primarySyncStatus: Any,
    @JvmField val secondarySyncStatus: Any,
)
