package app.activation3;

import android.view.ViewTreeObserver;

import app.mivilor.MiviLorView;

/**
 * Global-layout listener dispatched on kind. Kinds 0 and 1 need an OnboardingPresenter target and
 * report a keyboard switch. Any other kind needs a MiviLorView and refreshes its layout.
 */
public final class ViewCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public ViewCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                ((OnboardingPresenter)(ActivationPresenter)this.target).reportKeyboardSwitch();
                return;
            case 1:
                ((OnboardingPresenter)(ActivationPresenter)this.target).reportKeyboardSwitch();
                return;
            default:
                MiviLorView view = (MiviLorView)this.target;
                Class viewClass = MiviLorView.viewClass;
                view.refreshLayout();
                return;
        }
    }
}
