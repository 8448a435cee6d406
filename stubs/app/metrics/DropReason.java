// Stand-in for Google's transport runtime LogEventDropped.Reason
// (com.google.android.datatransport.runtime.firebase.transport), which no registry here serves:
// why events were dropped before upload. The library spells INVALID_PAYLOD this way.
package app.metrics;

public enum DropReason {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }
}
