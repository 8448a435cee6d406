// Stand-in for ExoPlayer's ListenerSet.IterationFinishedEvent
// (com.google.android.exoplayer2.util.ListenerSet, 2.15), which no registry here serves: told once
// per listener after a batch of events reached it, with the flags of that batch.
package app.events;

public interface IterationFinishedListener {
    void onIterationFinished(Object listener, EventFlags flags);
}
