package wrappers;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context wrapped with a theme overlay; themeResId is the overlay style it applies. */
public class FixturePresenter extends ContextThemeWrapper {
    public final int themeResId;

    public FixturePresenter(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
