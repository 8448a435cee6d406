package app.sync.status;

import androidx.lifecycle.l_2;

import app.di2.SyncStatusMapper;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.SyncStatus;

import app.util.h_2;

import java.util.ArrayList;

import zl.a_2;
import zl.k_2;

public final class SyncListenerRegistry implements app.themes.ThemesPresenter.SyncListeners {

    public final kotlin.jvm.functions.Function1 syncCountProvider;
    public final ArrayList listeners;
    public final l_2 onChanged;

    /** The registered listeners, as the themes screen names them. */
    public final ArrayList getObservers() {
        return listeners;
    }

    public SyncListenerRegistry(SyncStatusMapper syncStatusMapper) {
        this.syncCountProvider = syncStatusMapper;
        this.listeners = new ArrayList<>();
        this.onChanged = new l_2(this, 1);
        // The listeners hear each sync status that brings items (the holder is made on the main thread).
        MochaSdk.syncStatusLiveData().observeForever(this.onChanged);
    }

    @Override
    public final void addListener(a_2 onSync) {
        h_2.i(onSync, "onSync");
        // The sentinel value means no status has been posted yet and is treated as null.
        Object value = MochaSdk.syncStatusLiveData().getValue();
        SyncStatus syncStatus = (SyncStatus) value;
        // A new listener is called at once, before it is registered, when the mapper reports a
        // count above zero.
        if (syncStatus != null && ((Number) this.syncCountProvider.invoke(syncStatus)).intValue() > 0) {
            onSync.c();
        }
        // Duplicates are allowed. removeListener drops only the first match.
        this.listeners.add(onSync);
    }

    @Override
    public final void removeListener(a_2 onSync) {
        h_2.i(onSync, "onSync");
        this.listeners.remove(onSync);
    }

    /**
     * Registers a listener given as a plain Kotlin function (a bound method reference); like
     * addListener, it runs at once when the mapper already reports a count above zero.
     */
    public final void register(kotlin.jvm.functions.Function0 onSync) {
        h_2.i(onSync, "onSync");
        SyncStatus syncStatus = (SyncStatus) MochaSdk.syncStatusLiveData().getValue();
        if (syncStatus != null && ((Number) this.syncCountProvider.invoke(syncStatus)).intValue() > 0) {
            onSync.invoke();
        }
        this.listeners.add(onSync);
    }

    /** Removes the first registered listener equal to onSync. */
    public final void unregister(kotlin.jvm.functions.Function0 onSync) {
        h_2.i(onSync, "onSync");
        this.listeners.remove(onSync);
    }
}
