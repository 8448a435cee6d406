package app.snapshots;

/** Observes state reads; reads are recorded in currentMap under lock unless paused. */
public class StateObserver {
    public final Object lock = new Object();
    public boolean isPaused;
    public ObservedScopeMap currentMap;
}
