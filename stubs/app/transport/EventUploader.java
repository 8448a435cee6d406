// Stand-in for Google's transport runtime Uploader
// (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader), which no registry
// here serves: sends stored events and keeps the dropped-event counts.
package app.transport;

import app.eventstore.SqliteEventStore;

public final class EventUploader {
    /** Where pending events are stored. */
    public final Object eventStore;
    /** Where dropped-event counts are kept (the same store in the library). */
    public final Object metricsStore;

    public EventUploader(SqliteEventStore eventStore, SqliteEventStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
