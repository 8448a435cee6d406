/*
 * Lambda whose behaviour depends on kind. Kinds 0, 1 and 2 return the selected theme's keyboard
 * background color. Any other kind handles a tap on the text tooltip icon. That tap posts a
 * button-tapped event, and unless a ChatPresenter is on top of the navigator, it slides the
 * toolbar layout off to the right. It then shows the tooltip toolbar view in its place, registers
 * that view with the toolbar's lifecycle owner, and posts its hide runnable for five seconds
 * later.
 */
package app.toolbar;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView;

import app.util.Intrinsics;

import app.chat.controller.ChatPresenter;

import app.di.AppGraph;

import app.di2.MochaSdkComponent;

import app.device2.AnalyticsImpl;

import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.TaskStack;

import app.support.SdkHelpers;

import app.pagecache.MultiTask;

import app.util.Intrinsics;

import clipboard.ClipboardComponentHolder;

import com.bumptech.glide.d_2;

import kotlin.Unit;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

import kotlin.jvm.functions.Function0;

public final class ToolbarBadgeSupplier extends Lambda implements Function0 {
    public final int kind;
    public final ToolbarView toolbar;

    public ToolbarBadgeSupplier(final ToolbarView toolbar, final int kind) {
        super(0);
        this.kind = kind;
        this.toolbar = toolbar;
    }

    /**
     * Every kind takes an identical branch and reads the keyboard background color from
     * toolbar.theme.
     */
    public final Integer getBadgeCount() {
        final int kind = this.kind;
        final ToolbarView toolbar = this.toolbar;
        switch (kind) {
            case 0:
                return toolbar.theme.getTheme().getKeyboardBackgroundColor();
            case 1:
                return toolbar.theme.getTheme().getKeyboardBackgroundColor();
            default:
                return toolbar.theme.getTheme().getKeyboardBackgroundColor();
        }
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.getBadgeCount();
            case 1:
                return this.getBadgeCount();
            case 2:
                return this.getBadgeCount();
            default: {
                // The component, the analytics tracker and the context must all be present; a null
                // one throws before any event is posted.
                final AppGraph graph = ClipboardComponentHolder.component;
                Intrinsics.checkNotNullObject(graph);
                final MochaSdkComponent mochaSdkComponent = (MochaSdkComponent)graph.appConfig;
                final Analytics analytics = mochaSdkComponent.analyticsTracker();
                Intrinsics.checkNotNullObject(analytics);
                final Context context = mochaSdkComponent.context;
                Intrinsics.checkNotNullObject(context);
                context.getSharedPreferences("jalbedor_text", 0);
                final Context context2 = mochaSdkComponent.context;
                Intrinsics.checkNotNullObject(context2);
                // The label is "error" when d_2.s0 returns false for the context, and null
                // otherwise.
                final AnalyticsEvent create = SdkHelpers.buildButtonTappedEventWithDefaults(null, "icon", AnalyticsScreen.TOOLBAR, !d_2.s0(context2) ? "error" : null, null, 8);
                final AnalyticsImpl analyticsImpl = (AnalyticsImpl)analytics;
                analyticsImpl.postEvent(create, false);
                final ToolbarView toolbar = this.toolbar;
                final Navigator navigator = toolbar.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitialized("navigator");
                    throw null;
                }
                // Only the top stack entry is checked. With a ChatPresenter showing, the event is
                // still posted but the toolbar stays where it is.
                final boolean chatOpen = ((TaskStack)navigator).peek() instanceof ChatPresenter;
                final Unit unit = Unit.INSTANCE;
                if (!chatOpen) {
                    // Slide the toolbar out and show the tooltip in its place
                    toolbar.layout.animate().translationX(toolbar.getResources().getDisplayMetrics().widthPixels);
                    // The null check throws if the toolbar has no view with this id.
                    final JalbedorTextTooltipToolbarView jalbedorTextTooltipToolbarView = (JalbedorTextTooltipToolbarView)toolbar.findViewById(R.id.jalbedor_text_tooltip_toolbar);
                    Intrinsics.checkNotNullObject(jalbedorTextTooltipToolbarView);
                    jalbedorTextTooltipToolbarView.setVisibility(0);
                    final LifecycleOwner pendingDisplay = toolbar.pendingDisplay;
                    if (pendingDisplay == null) {
                        Intrinsics.throwUninitialized("lifecycleOwner");
                        throw null;
                    }
                    ((LifecycleListenerRegistry)pendingDisplay).addLifecycleListener(jalbedorTextTooltipToolbarView);
                    // uiState is what TooltipHideTask's sliding mode calls after moving the
                    // tooltip off screen.
                    jalbedorTextTooltipToolbarView.uiState = (kotlin.jvm.functions.Function0) new MultiTask(22, toolbar, jalbedorTextTooltipToolbarView);
                    jalbedorTextTooltipToolbarView.contextObserver.onChanged(unit);
                    jalbedorTextTooltipToolbarView.animate().translationX(0.0f);
                    // The hide runnable is posted to run 5000 ms after the slide-in starts.
                    jalbedorTextTooltipToolbarView.postDelayed(jalbedorTextTooltipToolbarView.hideRunnable, 5000L);
                }
                return unit;
            }
        }
    }
}
