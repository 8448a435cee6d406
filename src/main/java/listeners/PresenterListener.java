package listeners;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument listener whose work is chosen by kind. Kind 4: the repository's theme selection
 * changed, so the themes presenter updates its items' statuses.
 */
public final class PresenterListener implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public PresenterListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 4:
                ((ThemesPresenter) owner).refreshSelection();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown listener kind " + kind);
        }
    }
}
