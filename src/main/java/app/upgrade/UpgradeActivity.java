/*
 * Drives an upgrade entry control. activate() assembles a SheetViewHost around an UpgradeManager
 * built from shared dependencies, starts a cooldown check, posts a screen-shown analytics event,
 * registers the host for lifecycle callbacks and shows a view whose content wraps the host. Most
 * lifecycle callbacks call refreshUpgrade, which derives the highlight flag and badge count from
 * the SDK's upgrade config and state and then calls notifyChanged.
 */
package app.upgrade;

import android.content.Context;

import java.util.Objects;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import app.keyboard.components.ButtonState;
import app.keyboard.components.LifecycleListener;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.ViewsHandlerImpl;
import app.keyboard.components.ViewsHandler;
import compose.ContentLambda;
import app.core.LinkOpener;
import app.device.DeviceClock;
import app.proxy.CursorUtils;
import app.device2.AnalyticsImpl;
import app.sheet.AdFreeCooldownChecker;
import app.sheet.AdFreeStatus;
import app.sheet.AdsPreferences;
import app.sheet.AnalyticsHolder;
import app.sheet.FreeState;
import app.sheet.LinkNavigatorHolder;
import app.sheet.ManagerHolder;
import app.sheet.SheetViewHost;
import app.sheet.UpgradeManager;
import app.support.SdkHelpers;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.MochaSdkConfig;
import com.qualeren.sdk.internal.framework.database.AnalyticsRepository;

import com.google.android.material.datepicker.d_2;

import config.ConfigSource;

import logging.Logger;

import inject.ContextHolder;

import app.coroutines.jobs.j0_2;
import app.coroutines.jobs.n1_2;

public final class UpgradeActivity extends ButtonState implements LifecycleListener {

    @Override
    public final void activate() {
        // Context, views handler and lifecycle owner come from fields of the object held in
        // tk.AnalyticsHolder.repository, cast to the types the host expects; any other object type
        // there fails with ClassCastException.
        SheetViewHost host = new SheetViewHost();
        Logger.debug(new Object[0]);
        Object component = tk.AnalyticsHolder.repository;
        AnalyticsRepository dependencies = (AnalyticsRepository) component;
        host.context = (Context) dependencies.database;
        host.viewsHandler = (ViewsHandler) dependencies.chain;
        host.lifecycleOwner = (LifecycleOwner) dependencies.clicksUpdater;
        ManagerHolder managerHolder = new ManagerHolder();
        d_2 removeAdsComponent = CursorUtils.removeAdsComponent;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = j0_2.a;
        n1_2 mainDispatcher = vo.p_2.a;
        app.util.Intrinsics.checkNotNull(mainDispatcher);
        kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = j0_2.a;
        app.util.Intrinsics.checkNotNull(backgroundDispatcher);
        // Preferences and the link opener are fetched through ContextHolder get() on fields of
        // removeAdsComponent. The Analytics in field c is used twice, once wrapped in an
        // AnalyticsHolder and once passed directly.
        AdsPreferences preferences = (AdsPreferences) ((ContextHolder) removeAdsComponent.g).get();
        DeviceClock deviceInfo = new DeviceClock();
        LinkOpener linkOpener = (LinkOpener) ((ContextHolder) removeAdsComponent.h).get();
        LinkNavigatorHolder linkNavigator = new LinkNavigatorHolder(linkOpener);
        AnalyticsHolder analyticsHolder = new AnalyticsHolder((Analytics) removeAdsComponent.c);
        MochaSdkConfig config = (MochaSdkConfig) removeAdsComponent.d;
        ConfigSource bindingAdapters = removeAdsComponent.a();
        AdFreeStatus adFreeStatus = removeAdsComponent.b();
        Analytics analytics = (Analytics) removeAdsComponent.c;
        managerHolder.manager = new UpgradeManager(mainDispatcher, backgroundDispatcher, preferences, deviceInfo,
                linkNavigator, analyticsHolder, config, bindingAdapters, adFreeStatus, analytics);
        host.holder = managerHolder;
        UpgradeManager um = host.getViewModel();
        Logger.debug();
        // Launches an AdFreeCooldownChecker for the manager with its scope and appScope, and only
        // then posts the screen-shown event built from the manager's current analytics state.
        com.bumptech.glide.d_2.L0(um.scope, um.appScope, 0, new AdFreeCooldownChecker(um, null), 2);
        AnalyticsEvent event = SdkHelpers.buildScreenShownEvent(um.currentAnalyticsState(), null);
        ((AnalyticsImpl) um.analytics).postEvent(event, false);
        ((LifecycleListenerRegistry) host.lifecycleOwner).addLifecycleListener(host);
        // The view is created from host.context, stored on host.composeView and shown through the
        // views handler before setContent gives it a ContentLambda bound to the host.
        q1.n1_2 composeView = host.composeView = new q1.n1_2(host.context);
        ((ViewsHandlerImpl) host.viewsHandler).showView(composeView);
        q1.n1_2 view = host.composeView;
        ContentLambda content = new ContentLambda(host, 12);
        view.setContent(new q0.b_2(1436043720, content, true));
    }

    @Override
    public final void onCreate() {
        // onCreate, onResume, onPause, onRestart, onDetach and onStart each recompute the
        // control's state, while onDestroy and onStop leave it unchanged.
        refreshUpgrade();
    }

    @Override
    public final void onResume() {
        refreshUpgrade();
    }

    @Override
    public final void onPause() {
        refreshUpgrade();
    }

    @Override
    public final void onRestart() {
        refreshUpgrade();
    }

    @Override
    public final void onDetach() {
        refreshUpgrade();
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        refreshUpgrade();
    }

    @Override
    public final void onStop() {
    }

    /**
     * Highlighted is true only when no upgrade config exists. The badge count is 1 only when a
     * config exists and the state equals FreeState.instance, and 0 otherwise. For example, a
     * config with a free state gives highlighted false and count 1, while a missing config gives
     * highlighted true and count 0 whatever the state.
     */
    public final void refreshUpgrade() {

        boolean hasConfig = MochaSdk.UpgradeSdk().getUpgradeConfig() != null;

        setHighlighted(!hasConfig);

        Object state = MochaSdk.UpgradeSdk().getUpgradeState();
        boolean isFree = Objects.equals(state, FreeState.instance);

        boolean showBadge = isFree && MochaSdk.UpgradeSdk().getUpgradeConfig() != null;

        notificationCount = showBadge ? 1 : 0;
        // notifyChanged runs once, after both the highlight and the count have been updated.
        notifyChanged();
    }
}
