/*
 * Click handler for four toolbar controls, chosen by kind. Kind 0 calls the expand callback and
 * then refreshes the expand button. Kind 1 reports a "bli_return_button" event for the current
 * screen and clears the navigator. Kind 2 reports a clipboard tap and calls the optional clipboard
 * callback. Any other kind calls the switcher-button callback. Kind 2 always needs
 * ComponentHolder.component, while kind 1 needs it only when there is a screen to report, and kind
 * 1 always needs the navigator.
 */
package app.toolbar;

import android.view.View;

import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;

import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;

import app.device2.AnalyticsImpl;

import app.keyboard.components.Navigator;
import app.keyboard.components.StackEntry;
import app.keyboard.components.TaskStack;

import app.support.SdkHelpers;

import app.util.Intrinsics;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

import kotlin.jvm.functions.Function0;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final ToolbarView toolbar;

    public ToolbarClickListener(final ToolbarView toolbar, final int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final ToolbarView toolbar = this.toolbar;
        switch (kind) {
            case 2: {
                Intrinsics.checkParameterNotNull(toolbar, "this$0");
                final MochaSdkComponent component = ComponentHolder.component;
                // Without a component, the tap throws through throwUninitialized before either the
                // event or the callback runs.
                if (component != null) {
                    final Analytics analytics = component.analyticsTracker();
                    final AnalyticsEvent clipboard = SdkHelpers.buildButtonTappedEventWithDefaults(null, "clipboard", AnalyticsScreen.CLIPBOARD, null, null, 12);
                    final AnalyticsImpl analyticsImpl = (AnalyticsImpl)analytics;
                    analyticsImpl.postEvent(clipboard, false);
                    // A null callback means the tap is only reported.
                    final Function0 onClipboardClicked = toolbar.onClipboardClicked;
                    if (onClipboardClicked != null) {
                        onClipboardClicked.invoke();
                    }
                    return;
                }
                Intrinsics.throwUninitialized("component");
                throw null;
            }
            case 1: {
                Intrinsics.checkParameterNotNull(toolbar, "this$0");
                final Navigator navigator = toolbar.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitialized("navigator");
                    throw null;
                }
                // Reporting is skipped when the stack has no top entry or that entry has no
                // screen; clear still runs in both cases.
                final StackEntry peek = ((TaskStack)navigator).peek();
                if (peek != null) {
                    final AnalyticsScreen screen = peek.getScreen();
                    if (screen != null) {
                        final MochaSdkComponent component = ComponentHolder.component;
                        if (component != null) {
                            final Analytics analytics = component.analyticsTracker();
                            final AnalyticsEvent analyticsEvent = new AnalyticsEvent("bli_return_button", 4);
                            analyticsEvent.addParam("name", "return");
                            analyticsEvent.addParam("screen_name", screen.name);
                            final String type = screen.type;
                            // name and screen_name are always sent, and screen_type only when it
                            // is non-null. For example, a screen named "x" with no type sends
                            // name=return and screen_name=x.
                            if (type != null) {
                                analyticsEvent.addParam("screen_type", type);
                            }
                            final AnalyticsImpl analyticsImpl2 = (AnalyticsImpl)analytics;
                            analyticsImpl2.postEvent(analyticsEvent, false);
                        }
                        else {
                            Intrinsics.throwUninitialized("component");
                            throw null;
                        }
                    }
                }
                final Navigator navigator2 = toolbar.navigator;
                if (navigator2 != null) {
                    ((TaskStack)navigator2).clear();
                    return;
                }
                Intrinsics.throwUninitialized("navigator");
                throw null;
            }
            case 0: {
                Intrinsics.checkParameterNotNull(toolbar, "this$0");
                toolbar.getOnExpandPressed().invoke();
                // Called after the expand callback, so the button reflects the state that callback
                // produced.
                toolbar.updateExpandButton();
                return;
            }
            default: {
                Intrinsics.checkParameterNotNull(toolbar, "this$0");
                toolbar.getOnSwitcherButtonPressed().invoke();
            }
        }
    }
}
