/*
 * Wraps one of many zero-argument actions as a Kotlin function reference, chosen by an integer
 * kind and run against a receiver object. The constructor gets the reference's owner class, member
 * name, JVM signature and flags from the kind through four static lookups, because they must be
 * ready before the superclass constructor runs. invoke is the entry point. For most kinds it calls
 * execute, which casts the receiver to the type that kind expects, performs side effects, and
 * returns Unit. Kind 14 and the default branch, which covers 21 and 22, return a value instead.
 * The receiver passed in must match the kind, or a cast fails.
 */
package app.emojipicker;

import android.content.SharedPreferences;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.support.SdkHelpers;
import app.device2.AnalyticsImpl;

import app.chat.controller.JalbedorTextViewModel;
import app.chat.controller.MainLoopLambda;
import app.chat.controller.RecomposeLambda;
import app.chat.controller.RequestAccessAction;
import app.chat.controller.StartupSequenceLambda;

import com.qualeren.sdk.MochaSdkProperties;
import com.qualeren.sdk.analytics.AnalyticEvent;
import com.qualeren.sdk.internal.framework.route.PersonalisedSearchRouter;
import com.qualeren.sdk.search.internal.impressions.RecyclerImpressionTracker;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;
import com.jalbedor.browser.presentation.screen.BrowserToolbarView;

import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function0;

import app.util.Intrinsics;

import java.util.TimeZone;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import app.keyboard.ValueHolder;


import app.sheet.AdsPreferences;
import removeads.CloseClickCoroutine;
import removeads.RemoveAdsClickCoroutine;
import app.sheet.UpgradeManager;

import app.mivilor.FilterView;
import app.mivilor.MiviLorListener;
import app.mivilor.MiviLorPresenter;

import vibes.SearchBarView;
import app.emoji.SearchController;

import java.util.ArrayList;
import java.util.Calendar;

public final class ActionRunner extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Selects the action in both execute and invoke, and the metadata given to the superclass. It
     * is fixed at construction, so a runner always performs the same action.
     */
    public final int kind;

    public ActionRunner(Object receiver, int kind) {
        // Arity 0 matches Function0. Example: kind 6 yields owner RecyclerImpressionTracker, name
        // clearImpressions, signature clearImpressions()V and flags 0.
        super(0, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), flagsOf(kind));
        this.kind = kind;
    }

    // Reflection metadata of the member referenced for each kind.
    private static Class<?> ownerOf(int kind) {
        // Kinds 0 to 2, and any number not listed, fall to the default owner ValueHolder.
        switch (kind) {
            case 3:
                return MiviLorListener.class;
            case 4:
            case 5:
                return SearchViewModel.class;
            case 6:
            case 7:
                return RecyclerImpressionTracker.class;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return BrowserToolbarView.class;
            case 14:
                return MochaSdkProperties.class;
            case 15:
            case 16:
                return UpgradeManager.class;
            case 17:
            case 18:
            case 19:
            case 20:
                return JalbedorTextViewModel.class;
            case 21:
            case 22:
                return JsonNamesMapKt.class;
            default:
                return ValueHolder.class;
        }
    }

    /**
     * Kinds 8 and 11, 9 and 13, 10 and 12, and 21 and 22 share a name. Kind 0 falls to the default
     * and gets the same name as kind 2.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 1:
                return "onKeyboardSearchKeyPressed";
            case 2:
                return "onSearchBackButtonPressed";
            case 3:
                return "onInfoItemClosed";
            case 4:
                return "onPrivateSearchCloseInfoPressed";
            case 5:
                return "onShowInfoPressed";
            case 6:
                return "clearImpressions";
            case 7:
                return "recordVisibleImpressions";
            case 8:
                return "updateNavigationButtonsState";
            case 9:
                return "startSpinner";
            case 10:
                return "stopSpinner";
            case 11:
                return "updateNavigationButtonsState";
            case 12:
                return "stopSpinner";
            case 13:
                return "startSpinner";
            case 14:
                return "getIkbSearchUrlFormat";
            case 15:
                return "onRemoveAdsClicked";
            case 16:
                return "onCloseClicked";
            case 17:
                return "onRecomposeClicked";
            case 18:
                return "onChatListUpdated";
            case 19:
                return "onListExpanded";
            case 20:
                return "onListCollapsed";
            case 21:
            case 22:
                return "deserializationNamesMap";
            default:
                return "onSearchBackButtonPressed";
        }
    }

    /**
     * Most kinds name a member that takes no arguments and returns void, so the descriptor is the
     * name plus ()V; for example, kind 9 gives startSpinner()V. Kind 14 returns a String, and
     * kinds 21 and 22 take a Json and a SerialDescriptor and return a Map, so these kinds need
     * explicit descriptors.
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 14:
                return "getIkbSearchUrlFormat()Ljava/lang/String;";
            case 21:
            case 22:
                return "deserializationNamesMap(Lkotlinx/serialization/json/Json;Lkotlinx/serialization/descriptors/SerialDescriptor;)Ljava/util/Map;";
            default:
                return nameOf(kind) + "()V";
        }
    }

    /**
     * Flag 1 goes only to kinds 21 and 22. Their target is the static
     * JsonNamesMapKt.deserializationNamesMap, called with the receiver as an argument rather than
     * as a member called on the receiver.
     */
    private static int flagsOf(int kind) {
        switch (kind) {
            case 21:
            case 22:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Runs the side effect for the current kind and returns nothing; invoke routes every kind
     * except 14, 21 and 22 here. Each case casts the receiver to its own type, so a receiver of
     * another type fails with a ClassCastException.
     */
    public final void execute() {
        // Read once before the switch. Only kinds 3, 15 and 16 use it, to build button-tapped
        // analytics events.
        SdkHelpers companion = AnalyticsEvent.Companion;
        Object receiver = this.receiver;
        switch (this.kind) {
            // Kinds 0 and 1 fall through to the kind 2 steps, so all three reset and dismiss the
            // same search bar.
            case 0:
            case 1:
            // Each step rereads and null-checks the search screen on its own. If the bar is absent, the
            // step is skipped rather than failing.
            case 2: {
                SearchController searchController = (SearchController) receiver;
                SearchBarView searchBar = searchController.screen;
                if (searchBar != null) {
                    searchBar.resetQuery();
                }
                SearchBarView searchBar2 = searchController.screen;
                if (searchBar2 != null) {
                    searchBar2.dismiss();
                }
                return;
            }
            // Nothing happens unless both the item list and the selected tab are set. When no
            // analytics screen is set, only the analytics event is skipped; the remaining steps
            // still run.
            case 3: {
                MiviLorPresenter miviLorPresenter = (MiviLorPresenter) receiver;
                ArrayList list = miviLorPresenter.items;
                if (list != null) {
                    FilterView filterView = miviLorPresenter.selectedTab;
                    if (filterView != null) {
                        AnalyticsScreen analyticsScreen = miviLorPresenter.analyticsScreen;
                        if (analyticsScreen != null) {
                            AnalyticsEvent event = SdkHelpers.buildButtonTappedEventWithDefaults(companion, "close info card", analyticsScreen, null, null, 12);
                            ((AnalyticsImpl) miviLorPresenter.analytics).postEvent(event, false);
                        }
                        // Clears the flag in memory and stores 3 under info_item_show_count. apply
                        // updates the preferences in memory at once and writes them to disk in the
                        // background.
                        miviLorPresenter.showInfoItem = false;
                        ((SharedPreferences) miviLorPresenter.preferences.getValue()).edit().putInt("info_item_show_count", 3).apply();
                        // Runs only after the flag and the preference have been updated, using the
                        // tab and list checked above.
                        miviLorPresenter.updateAdapter(filterView, list);
                    }
                }
                return;
            }
            case 4: {
                SearchViewModel searchViewModel = (SearchViewModel) receiver;
                // The hidden flag is set before the router is checked, so it changes even when the
                // router is unset and the branch ends in an exception.
                searchViewModel.uiState.infoHidden.setValue(Boolean.TRUE);
                PersonalisedSearchRouter router = searchViewModel.component.routers.personalisedSearchRouter;
                // An unset router is reported through throwUninitializedPropertyAccessException.
                // The branch never continues past that point, so no event is emitted.
                if (router == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("personalisedSearchRouter");
                    throw null;
                }
                router.closeInfoPressed.emit(AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent.INSTANCE);
                return;
            }
            case 5: {
                SearchViewModel searchViewModel = (SearchViewModel) receiver;
                // Mirrors kind 4, except that the flag is cleared instead of set and the show-info
                // event is emitted.
                searchViewModel.uiState.infoHidden.setValue(Boolean.FALSE);
                PersonalisedSearchRouter router = searchViewModel.component.routers.personalisedSearchRouter;
                if (router == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("personalisedSearchRouter");
                    throw null;
                }
                router.showInfoPressed.emit(AnalyticEvent.PersonalisedSearchShowInfoPressedEvent.INSTANCE);
                return;
            }
            case 6:
                ((RecyclerImpressionTracker) receiver).clearImpressions();
                return;
            case 7:
                ((RecyclerImpressionTracker) receiver).recordVisibleImpressions();
                return;
            // Kinds 8 to 13 act on the toolbar; kinds 11, 12 and 13 repeat the calls of 8, 10 and
            // 9.
            case 8:
                ((BrowserToolbarView) receiver).updateNavigationButtonsState();
                return;
            case 9:
                // startSpinner and stopSpinner are static and take the toolbar as their argument,
                // unlike updateNavigationButtonsState, which is called on the instance.
                BrowserToolbarView.startSpinner((BrowserToolbarView) receiver);
                return;
            case 10:
                BrowserToolbarView.stopSpinner((BrowserToolbarView) receiver);
                return;
            case 11:
                ((BrowserToolbarView) receiver).updateNavigationButtonsState();
                return;
            case 12:
                BrowserToolbarView.stopSpinner((BrowserToolbarView) receiver);
                return;
            case 13:
                BrowserToolbarView.startSpinner((BrowserToolbarView) receiver);
                return;
            // Posts an Open event and records the click time before passing
            // RemoveAdsClickCoroutine to d_2.L0, so the stored time is already in the preferences
            // when that call is made.
            case 15: {
                UpgradeManager upgradeManager = (UpgradeManager) receiver;
                AnalyticsEvent event = SdkHelpers.buildButtonTappedEventWithDefaults(companion, "Open", upgradeManager.currentAnalyticsState(), null, null, 12);
                ((AnalyticsImpl) upgradeManager.analytics).postEvent(event, false);
                // getTimeInMillis counts milliseconds since the epoch, so the stored value does
                // not depend on the zone chosen here.
                long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
                SharedPreferences sharedPreferences = ((AdsPreferences) upgradeManager.prefs).sharedPreferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("lastAdFreeClickTime", timeInMillis);
                editor.apply();
                // The second argument is null and the last is 3 here, while kinds 17 to 20 pass
                // the view model's dispatcher and 2.
                com.bumptech.glide.d_2.L0(upgradeManager.scope, null, 0, new RemoveAdsClickCoroutine(upgradeManager, null), 3);
                return;
            }
            // Same analytics step as kind 15 with the label Close, but no click time is stored
            // before CloseClickCoroutine is handed off.
            case 16: {
                UpgradeManager upgradeManager2 = (UpgradeManager) receiver;
                AnalyticsEvent event = SdkHelpers.buildButtonTappedEventWithDefaults(companion, "Close", upgradeManager2.currentAnalyticsState(), null, null, 12);
                ((AnalyticsImpl) upgradeManager2.analytics).postEvent(event, false);
                com.bumptech.glide.d_2.L0(upgradeManager2.scope, null, 0, new CloseClickCoroutine(upgradeManager2, null), 3);
                return;
            }
            // Kinds 17 and 18 only hand a task object built from the view model to d_2.L0 with its
            // scope and dispatcher; they change no field first.
            case 17: {
                JalbedorTextViewModel chatListViewModel = (JalbedorTextViewModel) receiver;
                com.bumptech.glide.d_2.L0(chatListViewModel.scope, chatListViewModel.dispatcher, 0, new RecomposeLambda(chatListViewModel, null), 2);
                return;
            }
            case 18: {
                JalbedorTextViewModel chatListViewModel2 = (JalbedorTextViewModel) receiver;
                com.bumptech.glide.d_2.L0(chatListViewModel2.scope, chatListViewModel2.dispatcher, 0, new RequestAccessAction(chatListViewModel2, null), 2);
                return;
            }
            case 19: {
                JalbedorTextViewModel chatListViewModel3 = (JalbedorTextViewModel) receiver;
                // The expanded flag is set before MainLoopLambda is handed off, so it already
                // holds true when that call is made.
                chatListViewModel3.expanded = true;
                com.bumptech.glide.d_2.L0(chatListViewModel3.scope, chatListViewModel3.dispatcher, 0, new MainLoopLambda(chatListViewModel3, null), 2);
                return;
            }
            // Through invoke, only kind 20 reaches this branch. It clears expanded before handing
            // off StartupSequenceLambda, the reverse of kind 19.
            default: {
                JalbedorTextViewModel chatListViewModel4 = (JalbedorTextViewModel) receiver;
                chatListViewModel4.expanded = false;
                com.bumptech.glide.d_2.L0(chatListViewModel4.scope, chatListViewModel4.dispatcher, 0, new StartupSequenceLambda(chatListViewModel4, null), 2);
                return;
            }
        }
    }

    /**
     * Side-effect kinds run execute and return Unit. Kind 14 returns the receiver's search URL
     * format string. The default branch covers 21, 22 and any unlisted kind, and returns the names
     * map built with Json.Default for the receiver cast to SerialDescriptor.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                execute();
                return unit;
            case 14:
                return ((MochaSdkProperties) this.receiver).getIkbSearchUrlFormat();
            default:
                return JsonNamesMapKt.deserializationNamesMap(Json.Default, (SerialDescriptor) this.receiver);
        }
    }
}
