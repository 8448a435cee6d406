/*
 * A Kotlin zero-argument function that sets the active flag on the SearchController held by a
 * VibesListPresenter's panel. Mode 0 sets the flag true, every other mode sets it false, and each
 * call returns Unit. VibesListPresenter creates one with mode 0 for list expand and one with mode
 * 1 for collapse. The presenter is fetched through getPresenter on each call, so the action
 * affects whichever presenter the panel holds at that moment.
 */
package app.vibes2;

import kotlin.jvm.functions.Function0;
import app.emoji.SearchController;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetFlagAction extends Lambda implements Function0 {
    public final VibesListPresenter target;
    /**
     * Only compared with 0; any non-zero value behaves the same as 1.
     */
    public final int mode;

    public SetFlagAction(VibesListPresenter vibesListPresenter, int index) {
        super(0);
        this.mode = index;
        this.target = vibesListPresenter;
    }

    @Override // app.actions.Action2
    public final Object invoke() {
        Unit INSTANCE = Unit.INSTANCE;
        VibesListPresenter vibesListPresenter = this.target;
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        ((SearchController) vibesListPresenter.vibesScreenViewHandler.getPresenter()).active = true;
                        break;
                    default:
                        ((SearchController) vibesListPresenter.vibesScreenViewHandler.getPresenter()).active = false;
                        break;
                }
                return INSTANCE;
            default:
                switch (this.mode) {
                    case 0:
                        ((SearchController) vibesListPresenter.vibesScreenViewHandler.getPresenter()).active = true;
                        break;
                    default:
                        ((SearchController) vibesListPresenter.vibesScreenViewHandler.getPresenter()).active = false;
                        break;
                }
        }
        return INSTANCE;
    }
}
