// Stand-in for one row of Google's transport runtime client-health metrics
// (com.google.android.datatransport.runtime), which no registry here serves: how many events of a
// log source were dropped, and why.
package app.transport;

import app.metrics.DropReason;

public final class DroppedEventRecord {
    public final String logSource;
    public final long count;
    public final DropReason reason;

    public DroppedEventRecord(String logSource, long count, DropReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
