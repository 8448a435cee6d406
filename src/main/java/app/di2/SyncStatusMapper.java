/*
 * Maps a SyncStatus to the Integer items value of one of its parts: kind 0 reads the keyboard
 * themes, and any other kind reads the vibes. ThemeSourceHolder gives VIBES_MAPPER to its vibes
 * registry and THEMES_MAPPER to its themes registry. invoke also switches on kind, but both
 * branches forward to selectItems, which makes the choice.
 */
package app.di2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.Intrinsics;

import com.qualeren.sdk.SyncStatus;

public final class SyncStatusMapper extends Lambda implements Function1 {
    public static final SyncStatusMapper THEMES_MAPPER = new SyncStatusMapper(0);
    public static final SyncStatusMapper VIBES_MAPPER = new SyncStatusMapper(1);
    public final int kind;

    public SyncStatusMapper(int i) {
        super(1);
        this.kind = i;
    }

    public final Integer selectItems(SyncStatus syncStatus) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameterNotNull(syncStatus, "it");
                return syncStatus.getKeyboardThemes().getItems();
            default:
                Intrinsics.checkParameterNotNull(syncStatus, "it");
                return syncStatus.getVibes().getItems();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return selectItems((SyncStatus) obj);
            default:
                return selectItems((SyncStatus) obj);
        }
    }
}
