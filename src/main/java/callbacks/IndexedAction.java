package callbacks;

import app.theme2.ThemeRepository;

import com.qualeren.sdk.SyncStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callbacks bound to an owner, told apart by kind. Kind 14: the SDK's sync status
 * changed; the owning ThemeRepository keeps the keyboard-themes part of it (a null status is
 * ignored).
 */
public final class IndexedAction extends Lambda<Object> implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public IndexedAction(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 14: {
                SyncStatus status = (SyncStatus) value;
                if (status != null) {
                    ((ThemeRepository) owner).syncData = status.getKeyboardThemes();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
