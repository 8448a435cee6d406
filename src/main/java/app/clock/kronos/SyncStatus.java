package app.clock.kronos;

/** Where the network-time sync is: not running, running, or shut down. */
public enum SyncStatus {
    IDLE,
    SYNCING,
    STOPPED
}
