package app.onboarding;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import ads.player.ViewClickHandler;
import app.databinding2.WelcomeBaseBinding;
import app.databinding2.WelcomeBinding;
import app.pagecache.MultiTask;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WelcomeBinding.inflate(inflater, container, false);
        return binding.root;
    }

    /**
     * Attaches this screen to its presenter, links the terms and privacy text (each link also
     * reports its tap, MultiTask 21), has the button accept the terms (ViewClickHandler 11), and
     * plays the logo's intro; when it ends TacAnimationListener reveals the button or moves on.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().fragment = this;

        SpannableString text = new SpannableString(getText(R.string.mocha_activation_splash_privacy_policy));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new UrlSpanWithCallback(span.getURL(), new MultiTask(21, this, span)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.privacyPolicyView.setText(text);
        binding.privacyPolicyView.setMovementMethod(LinkMovementMethod.getInstance());

        binding.button.setOnClickListener(new ViewClickHandler(this, 11));

        Animation intro = AnimationUtils.loadAnimation(requireContext(), R.anim.mocha_activation_splash_logo_enter);
        if (instant) {
            intro.setDuration(0L);
        }
        intro.setAnimationListener(new TacAnimationListener(this));
        binding.logoView.startAnimation(intro);
    }

    /** The presenter no longer has a screen to reveal the button on. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().fragment = null;
        binding = null;
    }
}
