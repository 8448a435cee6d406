/*
 * Click listener for the theme picker popup whose action depends on id: ThemePickerButton.inflate
 * uses 0 for the overlay, 1 for the apply button and 2 for the close button. Every id other than 1
 * just unbinds the popup. Id 1 posts an "apply" analytics event, stores the presenter's theme and
 * bordered flag in the repository, and unbinds the presenter's view.
 */
package app.themepicker;

import analytics.AnalyticsEvent;

import android.view.View;

import app.util.Intrinsics;

import app.theme2.ThemeRepository;

import app.support.SdkHelpers;

import app.theme.ResourceTheme;
import app.theme.ThemeRepositoryApi;

import app.device2.AnalyticsImpl;

public final class ButtonClickListener implements View.OnClickListener {
    public final int id;
    public final ThemePickerButton owner;

    public ButtonClickListener(ThemePickerButton themePickerButton, int i) {
        this.id = i;
        this.owner = themePickerButton;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ThemePickerButton themePickerButton = this.owner;
                Intrinsics.checkNotNullParameter(themePickerButton, "this$0");
                themePickerButton.unbind();
                return;
            case 1:
                ThemePickerButton themePickerButton2 = this.owner;
                Intrinsics.checkNotNullParameter(themePickerButton2, "this$0");
                AnalyticsImpl analyticsImpl = (AnalyticsImpl) themePickerButton2.presenter.analytics;
                // buildEvent reads theme too, so an unset theme throws there before any event is
                // posted.
                analyticsImpl.postEvent(SdkHelpers.buildButtonTappedEventWithDefaults(null, "apply", themePickerButton2.presenter.buildEvent(), null, null, 12), false);
                ThemeRepositoryApi themesRepo = themePickerButton2.presenter.themesRepo;
                ResourceTheme resourceTheme = themePickerButton2.presenter.theme;
                if (resourceTheme != null) {
                    ((ThemeRepository) themesRepo).selectTheme(resourceTheme, themePickerButton2.presenter.selected);
                    // After an earlier unbind the presenter's view is null, and nothing more
                    // happens.
                    ThemePickerButton themePickerButton3 = themePickerButton2.presenter.view;
                    if (themePickerButton3 != null) {
                        themePickerButton3.unbind();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("theme");
                throw null;
            default:
                ThemePickerButton themePickerButton4 = this.owner;
                Intrinsics.checkNotNullParameter(themePickerButton4, "this$0");
                themePickerButton4.unbind();
                return;
        }
    }
}
