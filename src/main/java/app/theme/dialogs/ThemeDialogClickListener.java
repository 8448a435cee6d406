/*
 * Handles clicks for a ThemePickerFragment, with the type fixed at construction. Type 0 applies
 * the presenter's selected theme, and every other type just dismisses the fragment. Applying reads
 * the fragment's ThemePickerPresenter state (theme, view, theme id, border flag, analytics, theme
 * source, observer holder). It then runs in a fixed order: log the tap, select the theme, dismiss,
 * then notify the observer.
 */
package app.theme.dialogs;

import android.view.View;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.device2.AnalyticsImpl;
import kotlin.jvm.functions.Function0;
import app.theme.picker.ThemePickerPresenter;
import app.support.SdkHelpers;
import app.theme.ResourceTheme;
import app.theme2.ThemeRepository;
import app.util.Intrinsics;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesObserverHolder;

public final class ThemeDialogClickListener implements View.OnClickListener {
    public final int type;
    public final ThemePickerFragment owner;

    public ThemeDialogClickListener(ThemePickerFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int i = ThemePickerFragment.INITIAL_STATE;
                Intrinsics.checkParameterNotNull(owner, "this$0");
                ThemePickerPresenter presenter = owner.getPresenter();
                ResourceTheme theme = (ResourceTheme) presenter.theme;
                // A missing theme or view ends the click silently, with nothing logged or applied.
                if (theme != null) {
                    PickerCallbacks dialog = presenter.view;
                    if (dialog != null) {
                        Analytics analytics = (Analytics) presenter.analytics;

                        SdkHelpers companion = null;
                        AnalyticsScreen analyticsScreen = AnalyticsScreen.THEME;

                        String categoryValue = analyticsScreen.name;
                        String themeId = presenter.themeId;
                        // Unlike a missing theme or view, a null themeId is not skipped but
                        // reaches throwUninitialized.
                        if (themeId != null) {
                            AnalyticsEvent event = SdkHelpers.buildButtonTappedEventWithDefaults(companion, "apply", new AnalyticsScreen(categoryValue, themeId), null, null, 12);
                            // Posting requires the presenter's analytics to be an AnalyticsImpl,
                            // or the cast throws ClassCastException.
                            AnalyticsImpl analyticsInstance = (AnalyticsImpl) analytics;
                            analyticsInstance.postEvent(event, false);
                            ((ThemeRepository) presenter.themeSource).selectTheme(theme, Intrinsics.safeEquals((Boolean) presenter.borderSwitched, Boolean.TRUE));
                            ((ThemePickerFragment) dialog).dismiss();
                            // The observer callback runs last, after the dialog is dismissed, and
                            // is skipped when none is set.
                            Function0 action2 = ((ThemesObserverHolder) presenter.themesHolder).callback;
                            if (action2 != null) {
                                action2.invoke();
                            }
                            return;
                        }
                        Intrinsics.throwUninitialized("themeId");
                        throw null;
                    }
                    return;
                }
                return;
            }
            default: {
                int i2 = ThemePickerFragment.INITIAL_STATE;
                Intrinsics.checkParameterNotNull(owner, "this$0");
                // Other types close the picker without touching the presenter.
                owner.dismiss();
                return;
            }
        }
    }
}
