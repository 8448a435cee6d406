/*
 * Shows error feedback on the themes list after a failed request. Branch 0 takes a ThemesPresenter
 * and uses its current view if one is attached. Any other branch takes the view itself and calls
 * it directly.
 */
package app.themes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final
class ThemeErrorHandler extends Lambda implements Function1 {
    public final int branch;
    public final Object target;

    @Override
    public final Object invoke(Object p1) {
        switch (this.branch) {
            case 0:
                ThemesButtons view = ((ThemesPresenter) this.target).currentPresenter;
                if (view != null) {
                    ((ThemesButtonList) view).showErrorFeedback();
                }

                return Unit.INSTANCE;
            // Here target must be a ThemesButtonList, or the cast throws ClassCastException.
            default:
                ((ThemesButtonList) (ThemesButtons) this.target).showErrorFeedback();
                return Unit.INSTANCE;
        }
    }

    public ThemeErrorHandler(Object target, int branch) {
        super(1);
        this.branch = branch;
        this.target = target;
    }
}
