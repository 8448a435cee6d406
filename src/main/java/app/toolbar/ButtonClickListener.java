/*
 * Handles toolbar button taps in two modes, picked by constructor overload: (toolbar, button) sets
 * kind 0 and (button, toolbar) sets kind 1. When the button has a content description, both modes
 * report a button-tapped event, and kind 0 also sends a "bli_return_button" event first. Both then
 * pass the button to ToolbarView.onButtonClicked, and kind 1 refreshes the expand button
 * afterwards. Kind 0 needs ComponentHolder.component on every tap, while kind 1 needs it only when
 * there is something to report.
 */
package app.toolbar;

import android.view.View;

import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;

import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;

import app.device2.AnalyticsImpl;

import app.keyboard.components.ButtonState;

import app.support.SdkHelpers;

import app.util.Intrinsics;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ButtonState button;
    public final ToolbarView toolbar;
    
    /**
     * Only the argument order selects the mode, so swapping the arguments at a call site changes
     * behaviour.
     */
    public ButtonClickListener(final ToolbarView toolbar, final ButtonState button) {
        this.kind = 0;
        this.toolbar = toolbar;
        this.button = button;
    }

    public ButtonClickListener(final ButtonState button, final ToolbarView toolbar) {
        this.kind = 1;
        this.button = button;
        this.toolbar = toolbar;
    }
    
    @Override
    public final void onClick(final View view) {
        final SdkHelpers companion = null;
        final int kind = this.kind;
        final ToolbarView toolbar = this.toolbar;
        final ButtonState button = this.button;
        switch (kind) {
            case 0: {
                Intrinsics.checkParameterNotNull(toolbar, "this$0");
                Intrinsics.checkParameterNotNull(button, "$button");
                // The component is fetched before the description check, so a kind-0 tap throws
                // without a component even when nothing would be reported.
                final MochaSdkComponent component = ComponentHolder.component;
                if (component == null) {
                    Intrinsics.throwUninitialized("component");
                    throw null;
                }
                final Analytics analytics = component.analyticsTracker();
                final String contentDescription = button.contentDescription;
                if (contentDescription != null) {
                    final AnalyticsEvent analyticsEvent = new AnalyticsEvent("bli_return_button", 4);
                    analyticsEvent.addParam("name", contentDescription);
                    final AnalyticsImpl analyticsImpl = (AnalyticsImpl)analytics;
                    analyticsImpl.postEvent(analyticsEvent, false);
                    // The tap event records the TOOLBAR screen and the button's label and is
                    // posted after the return-button event.
                    analyticsImpl.postEvent(SdkHelpers.buildButtonTappedEventWithDefaults(companion, contentDescription, AnalyticsScreen.TOOLBAR, button.label, null, 8), false);
                }
                ToolbarView.onButtonClicked(button);
                return;
            }
            default: {
                Intrinsics.checkParameterNotNull(button, "$button");
                Intrinsics.checkParameterNotNull(toolbar, "this$0");
                final String contentDescription = button.contentDescription;
                if (contentDescription != null) {
                    // Here the component is looked up only once there is a description to report.
                    final MochaSdkComponent component = ComponentHolder.component;
                    if (component == null) {
                        Intrinsics.throwUninitialized("component");
                        throw null;
                    }
                    final Analytics analytics = component.analyticsTracker();
                    final AnalyticsEvent create = SdkHelpers.buildButtonTappedEventWithDefaults(companion, contentDescription, AnalyticsScreen.TOOLBAR, button.label, null, 8);
                    ((AnalyticsImpl)analytics).postEvent(create, false);
                }
                ToolbarView.onButtonClicked(button);
                // Runs after the click is handled, so the expand button reflects the state the
                // click produced.
                toolbar.updateExpandButton();
                return;
            }
        }
    }
}
