package actions;

import app.emoji.SearchController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A search panel's action on its presenter (kind 29): back to the panel's first state, the search
 * cleared and the initial items shown again.
 */
public final class PresenterAction implements Function0 {
    public final Object presenter;
    public final int kind;
    /** Kind 23: the themes presenter's composite at the time the listener was set. */
    public final Object extra;

    /**
     * Kind 23: told by the theme repository when a downloaded theme was installed; the themes
     * grid marks the selection again and shows its rows, unless the composite has been disposed.
     */
    public PresenterAction(int kind, Object presenter, Object extra) {
        this.presenter = presenter;
        this.kind = kind;
        this.extra = extra;
    }

    public PresenterAction(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
        this.extra = null;
    }

    @Override
    public Object invoke() {
        if (kind == 23) {
            io.reactivex.disposables.CompositeDisposable disposables = (io.reactivex.disposables.CompositeDisposable) extra;
            if (!disposables.isDisposed()) {
                com.calsara.keyboard.features.mainApp.themes.themes.ThemesPresenter themes = (com.calsara.keyboard.features.mainApp.themes.themes.ThemesPresenter) presenter;
                themes.refreshSelection();
                themes.onDownloadProgress();
            }
            return Unit.INSTANCE;
        }
        ((SearchController) presenter).clearSearch();
        return Unit.INSTANCE;
    }
}
