// Stand-in for Google's transport runtime SynchronizationGuard.CriticalSection
// (com.google.android.datatransport.runtime.synchronization), which no registry here serves:
// work run while the event store is locked.
package app.sync;

public interface GuardedAction {
    Object execute();
}
