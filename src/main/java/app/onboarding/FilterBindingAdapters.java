package app.onboarding;

import androidx.fragment.app.Fragment;

import app.databinding2.WelcomeBaseBinding;

/**
 * The welcome screen where the terms are accepted. TermsPresenter drives it; binding holds its
 * views while they exist, and instant plays its animations with zero duration.
 */
public class FilterBindingAdapters extends Fragment implements TermsView {
    public TermsPresenter termsPresenter;
    public WelcomeBaseBinding binding;
    public boolean instant;

    /** The presenter; the screen cannot work without one, so a missing one throws. */
    public final TermsPresenter getPresenter() {
        if (termsPresenter == null) {
            throw new IllegalStateException("presenter");
        }
        return termsPresenter;
    }

    @Override
    public Object presenter() {
        return getPresenter();
    }
}
