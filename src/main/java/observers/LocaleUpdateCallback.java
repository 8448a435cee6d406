package observers;

import com.qualeren.sdk.sync.ResetSyncOnCancel;
import com.qualeren.sdk.sync.SyncManager;

/**
 * Locale-change callback. Kind 29 (the only one) belongs to a SyncManager: on a new device locale
 * it launches the sync check that cancels pending sync work and resets the synced data when the
 * locale differs from the one the data was synced for.
 */
public final class LocaleUpdateCallback extends am.l_2 implements zl.k_2 {
    public final Object owner;
    public final int kind;

    public LocaleUpdateCallback(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object locale) {
        app.util.h_2.c(new ResetSyncOnCancel((SyncManager) owner, null));
        return kotlin.Unit.INSTANCE;
    }
}
