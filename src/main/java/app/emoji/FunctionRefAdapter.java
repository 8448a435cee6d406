/*
 * Adapts a receiver object to a one-argument Function1, where the integer variant fixed at
 * construction picks both the target class, method name and JVM descriptor handed to the
 * superclass constructor and the branch that invoke runs. invoke casts its argument to the type
 * that variant expects and either handles it inline or forwards to onTextChanged, onStringArg,
 * onError or onNetworkEvent, each of which switches on variant again. Every handler casts the
 * inherited field c to the receiver type its branch needs, so the receiver and variant must agree.
 * Each invoke branch that completes returns nl.r_2.a.
 */
package app.emoji;

import androidx.datastore.preferences.protobuf.s1_2;
import androidx.work.h0_2;

import app.mivilor.FilterView;
import app.mivilor.FeedItem;
import app.mivilor.MiviLorListener;
import app.mivilor.MiviLorPresenter;
import app.mivilor.MiviLorState;
import app.mivilor.SocialNetwork;

import app.core.CrashReportingLogger;
import app.core.Logger;

import app.di4.ErrorHandler;

import app.vibes2.MediaViewInfo;

import app.keyboard.ValueHolder;

import app.item.SelectableItem;

import app.chat.controller.MenuItemType;
import app.chat.controller.SendAction;
import app.chat.controller.JalbedorTextViewModel;

import app.themes2.ThemeAutoDownloadTask;
import app.themes2.ThemesButtonList;
import app.themes2.ThemesPresenter;
import app.themes2.ThemesView;
import app.themes2.ThemesButtons;

import app.network.NetworkAvailable;
import app.network.NetworkEvent;
import app.network.NetworkUnavailable;

import app.livescore.ui.AbcBarPanelBinding;

import livescore.LiveScoreCard;
import livescore.LiveScoreScreen;
import livescore.LiveScorePresenter2;
import livescore.LiveScoreConstants;
import livescore.LoadState;
import livescore.FixtureHost;
import livescore.FixtureTab;

import app.support.SdkHelpers;

import app.device2.AnalyticsImpl;


import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;
import com.qualeren.sdk.search.internal.vm.RecentEntryClickCoroutine;
import com.qualeren.sdk.search.internal.vm.RecentEntryDeleteCoroutine;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import vibes.stickers.StickerVibesPanel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Only variants 0 through 27 have their own branches; any other value falls to the defaults, which
 * report SearchController.onSearchTextChanged as metadata while invoke routes through onStringArg
 * and casts the receiver to JalbedorTextViewModel.
 */
public final class FunctionRefAdapter extends am.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Read on every call by invoke and the four dispatch helpers, so one instance always takes the
     * same path; being final, it cannot be switched after construction.
     */
    public final int variant;

    public FunctionRefAdapter(Object receiver, int variant) {
        // The three helpers run before this.variant is assigned, which Java requires for anything
        // evaluated in a super call, so they are static and take the variant as a parameter
        // instead of reading the field.
        super(1,
              receiver,
              targetClass(variant),
              targetName(variant),
              targetSignature(variant),
              0);
        this.variant = variant;
    }

    /**
     * Must stay aligned with targetName and targetSignature for the same variant; for example 13
     * yields LiveScorePresenter2, "onNetworkEvent" and the NetworkObserver$Event descriptor, and
     * editing one switch without the others makes the reported target disagree with itself.
     */
    private static Class<?> targetClass(int v) {
        switch (v) {
            case 1: return SearchController.class;
            case 2: return SearchController.class;
            case 3: return SearchController.class;
            case 4: return SearchController.class;
            case 5: return ErrorHandler.class;
            case 6: return CrashReportingLogger.class;
            case 7: return CrashReportingLogger.class;
            case 8: return ValueHolder.class;
            case 9: return ValueHolder.class;
            case 10: return ValueHolder.class;
            case 11: return StickerVibesPanel.class;
            case 12: return CrashReportingLogger.class;
            case 13: return LiveScorePresenter2.class;
            case 14: return ErrorHandler.class;
            case 15: return LiveScoreScreen.class;
            case 16: return MiviLorPresenter.class;
            case 17: return ErrorHandler.class;
            case 18: return MiviLorListener.class;
            case 19: return MiviLorListener.class;
            case 20: return MiviLorListener.class;
            case 21: return ThemesPresenter.class;
            case 22: return ErrorHandler.class;
            case 23: return SearchViewModel.class;
            case 24: return SearchViewModel.class;
            case 25: return SearchViewModel.class;
            case 26: return JalbedorTextViewModel.class;
            case 27: return JalbedorTextViewModel.class;
            default: return SearchController.class;
        }
    }

    /**
     * Several variants share a name (1 to 4, and 6, 7 and 12), so the name alone does not identify
     * the branch invoke will take.
     */
    private static String targetName(int v) {
        switch (v) {
            case 1: return "onSearchTextChanged";
            case 2: return "onSearchTextChanged";
            case 3: return "onSearchTextChanged";
            case 4: return "onSearchTextChanged";
            case 5: return "showErrorMessage";
            case 6: return "e";
            case 7: return "e";
            case 8: return "onVibePressed";
            case 9: return "onVibePressed";
            case 10: return "onSectionSelected";
            case 11: return "onPacksUpdated";
            case 12: return "e";
            case 13: return "onNetworkEvent";
            case 14: return "showErrorMessage";
            case 15: return "onFilterClicked";
            case 16: return "onNetworkEvent";
            case 17: return "showErrorMessage";
            case 18: return "onFilterClicked";
            case 19: return "onVideoExternalLinkClicked";
            case 20: return "onVideoExternalLinkClicked";
            case 21: return "onNetworkEvent";
            case 22: return "showErrorMessage";
            case 23: return "onImpression";
            case 24: return "onRecentSearchRemoved";
            case 25: return "onRecentSearchClick";
            case 26: return "onTextSelectorAction";
            case 27: return "onHintChanged";
            default: return "onSearchTextChanged";
        }
    }

    /**
     * Each string is a JVM method descriptor, the name followed by parameter types in parentheses
     * and the return type, where L...; marks an object type and V means void; every entry has
     * exactly one parameter and returns void, matching invoke's single argument.
     */
    private static String targetSignature(int v) {
        switch (v) {
            case 1: return "onSearchTextChanged(Ljava/lang/CharSequence;)V";
            case 2: return "onSearchTextChanged(Ljava/lang/CharSequence;)V";
            case 3: return "onSearchTextChanged(Ljava/lang/CharSequence;)V";
            case 4: return "onSearchTextChanged(Ljava/lang/CharSequence;)V";
            case 5: return "showErrorMessage(Ljava/lang/Throwable;)V";
            case 6: return "e(Ljava/lang/Throwable;)V";
            case 7: return "e(Ljava/lang/Throwable;)V";
            case 8: return "onVibePressed(Ljava/lang/Object;)V";
            case 9: return "onVibePressed(Ljava/lang/Object;)V";
            case 10: return "onSectionSelected(Lcom/qualeren/keyboard/framework/vibes/internal/sectionView/VibesSectionView;)V";
            case 11: return "onPacksUpdated(Ljava/util/List;)V";
            case 12: return "e(Ljava/lang/Throwable;)V";
            case 13: return "onNetworkEvent(Lcom/qualeren/keyboard/utils/networkConnection/NetworkObserver$Event;)V";
            case 14: return "showErrorMessage(Ljava/lang/Throwable;)V";
            case 15: return "onFilterClicked(Lcom/qualeren/keyboard/livescore/Filter;)V";
            case 16: return "onNetworkEvent(Lcom/qualeren/keyboard/utils/networkConnection/NetworkObserver$Event;)V";
            case 17: return "showErrorMessage(Ljava/lang/Throwable;)V";
            case 18: return "onFilterClicked(Lcom/qualeren/keyboard/miviLor/internal/MiviLorContract$FilterView;)V";
            case 19: return "onVideoExternalLinkClicked(Ljava/lang/String;)V";
            case 20: return "onVideoExternalLinkClicked(Ljava/lang/String;)V";
            case 21: return "onNetworkEvent(Lcom/qualeren/keyboard/utils/networkConnection/NetworkObserver$Event;)V";
            case 22: return "showErrorMessage(Ljava/lang/Throwable;)V";
            case 23: return "onImpression(Lcom/qualeren/sdk/QuickLink;)V";
            case 24: return "onRecentSearchRemoved(Ljava/lang/String;)V";
            case 25: return "onRecentSearchClick(Ljava/lang/String;)V";
            case 26: return "onTextSelectorAction(Lcom/jalbedor/tappatext/presentation/chat/JalbedorTextSelectionAction;)V";
            case 27: return "onHintChanged(Ljava/lang/String;)V";
            default: return "onSearchTextChanged(Ljava/lang/CharSequence;)V";
        }
    }

    // text-change dispatch
    public final void onTextChanged(CharSequence p0) {
        Object r = c;
        // invoke sends only variants 0 to 4 here, and every branch makes the same onQueryChanged
        // call, so any variant that reaches this method needs a SearchController receiver.
        switch (variant) {
            case 0:
                ((SearchController) r).onQueryChanged(p0);
                return;
            case 1:
                ((SearchController) r).onQueryChanged(p0);
                return;
            case 2:
                ((SearchController) r).onQueryChanged(p0);
                return;
            case 3:
                ((SearchController) r).onQueryChanged(p0);
                return;
            case 4:
                ((SearchController) r).onQueryChanged(p0);
                return;
            default:
                ((SearchController) r).onQueryChanged(p0);
                return;
        }
    }

    /**
     * invoke sends variants 19, 20, 24, 25, 27 and any variant outside 0 to 27 here; everything
     * not matched by a case, not only 27, lands in the JalbedorTextViewModel branch.
     */
    public final void onStringArg(String p0) {
        Object r = c;
        switch (variant) {
            case 19: {
                // The double cast requires the receiver to be a MiviLorListener that is also a
                // MiviLorPresenter, otherwise ClassCastException is thrown before openLink runs.
                MiviLorPresenter p = (MiviLorPresenter) ((MiviLorListener) r);
                p.linkNavigator.openLink(p0, false);
                return;
            }
            case 20: {
                MiviLorPresenter p = (MiviLorPresenter) ((MiviLorListener) r);
                p.linkNavigator.openLink(p0, false);
                return;
            }
            case 24: {
                SearchViewModel vm = (SearchViewModel) r;
                // The handler only builds a RecentEntryDeleteCoroutine from the view model and the
                // entry text and hands it to launch, returning once launch returns without reading
                // any result.
                vm.launch(new RecentEntryDeleteCoroutine(vm, p0, null));
                return;
            }
            case 25: {
                SearchViewModel vm = (SearchViewModel) r;
                // Same shape as the removal branch, but the coroutine built here is
                // RecentEntryClickCoroutine, so the two cases differ only in which coroutine class
                // receives the entry text.
                vm.launch(new RecentEntryClickCoroutine(vm, p0, null));
                return;
            }
            default: { // JalbedorTextViewModel.onHintChanged
                JalbedorTextViewModel m = (JalbedorTextViewModel) r;
                // The hint string travels only inside the new SendAction; the other arguments of
                // this call are fixed.
                com.bumptech.glide.d_2.L0(h0_2.f0(m), null, 0, new SendAction(m, p0, null), 3);
                return;
            }
        }
    }

    /**
     * Each branch casts the argument to its expected type before any side effect, so an argument
     * of the wrong type fails with ClassCastException and leaves the receiver untouched.
     */
    @Override public Object invoke(Object p1) {
        Object r = c;
        switch (variant) {
            case 0: case 1: case 2: case 3: case 4: {
                onTextChanged((CharSequence) p1);
                return nl.r_2.a;
            }
            case 5: {
                onError((Throwable) p1);
                return nl.r_2.a;
            }
            case 6: {
                onError((Throwable) p1);
                return nl.r_2.a;
            }
            case 7: {
                onError((Throwable) p1);
                return nl.r_2.a;
            }
            // Variants 8 and 9 both store the MediaViewInfo through ValueHolder.setValue,
            // whichever side of the variant check runs.
            case 8: {
                MediaViewInfo m = (MediaViewInfo) p1;
                int i = variant;
                if (i == 8) {
                    ((ValueHolder) r).setValue(m);
                } else {
                    ((ValueHolder) r).setValue(m);
                }
                return nl.r_2.a;
            }
            case 9: {
                MediaViewInfo m = (MediaViewInfo) p1;
                int i = variant;
                if (i == 8) {
                    ((ValueHolder) r).setValue(m);
                } else {
                    ((ValueHolder) r).setValue(m);
                }
                return nl.r_2.a;
            }
            case 10: {
                SelectableItem s = (SelectableItem) p1;
                // The receiver must be a ValueHolder and a SearchController at once; the section
                // index is derived here rather than passed in.
                SearchController c = (SearchController) (ValueHolder) r;
                List<SelectableItem> l = c.sections;
                // With sections [A, B, C] and B chosen the index is 1; a section absent from the
                // list gives -1 from indexOf, and a null list gives a null index, all passed on to
                // selectSection with true.
                Integer i = l != null ? Integer.valueOf(l.indexOf(s)) : null;
                c.selectSection(s, i, true);
                return nl.r_2.a;
            }
            case 11: {
                List p = (List) p1;
                StickerVibesPanel v = (StickerVibesPanel) r;
                // An empty list sets hasPacks to false and a list with any element sets it to
                // true; a null argument throws at isEmpty before the flag or visibility change.
                v.hasPacks = !((Collection) p).isEmpty();
                v.updateVisibility();
                return nl.r_2.a;
            }
            case 12: {
                onError((Throwable) p1);
                return nl.r_2.a;
            }
            case 13: {
                onNetworkEvent((NetworkEvent) p1);
                return nl.r_2.a;
            }
            case 14: {
                onError((Throwable) p1);
                return nl.r_2.a;
            }
            case 15: {
                FixtureTab f = (FixtureTab) p1;
                // The receiver must be both a LiveScoreScreen and a LiveScorePresenter2, and p.tab
                // still holds the tab shown before this tap, since setTab runs only at the end.
                LiveScorePresenter2 p = (LiveScorePresenter2) (LiveScoreScreen) r;
                FixtureTab mapped;
                // Tapping the tab already open keeps its own label, so with UPCOMING open and
                // UPCOMING tapped both the screen and the event say UPCOMING.
                if (f == p.tab) {
                    mapped = f;
                } else {
                    // the screen reported is the tab being left
                    switch (f) {
                        case UPCOMING:
                            mapped = FixtureTab.PAST;
                            break;
                        case PAST:
                            mapped = FixtureTab.UPCOMING;
                            break;
                        default:
                            // Any filter other than UPCOMING or PAST that differs from the
                            // current tab throws here, before any analytics event is posted or the
                            // tab changes.
                            throw new s1_2(0, 0);
                    }
                }
                // For example, with the UPCOMING tab open and PAST tapped, the screen is
                // labelled UPCOMING while the event below carries the PAST label.
                AnalyticsScreen s = new AnalyticsScreen(LiveScoreConstants.screenCategory.name, mapped.getAnalyticsName());
                // The new screen is stored before the event is posted, and the same object is
                // passed as the event's screen.
                p.analyticsScreen = s;
                AnalyticsEvent ev = SdkHelpers.buildButtonTappedEventWithDefaults(AnalyticsEvent.Companion, f.getAnalyticsName(), s, null, null, 8);
                ((AnalyticsImpl) p.analytics).postEvent(ev, false);
                // Runs last, after the analytics event, so the comparison with p.tab above always
                // used the previous tab.
                p.setTab(f);
                return nl.r_2.a;
            }
            case 16: {
                onNetworkEvent((NetworkEvent) p1);
                return nl.r_2.a;
            }
            case 17: {
                onError((Throwable) p1);
                return nl.r_2.a;
            }
            case 18: {
                // Analytics run first, then tab selection, then list filtering, all using the
                // FilterView passed in; f.filter is read immediately, so a null filter view throws
                // before anything is posted.
                FilterView f = (FilterView) p1;
                MiviLorPresenter p = (MiviLorPresenter) (MiviLorListener) r;
                AnalyticsScreen prev = p.analyticsScreen;
                SocialNetwork sn = f.filter;
                Analytics a = p.analytics;
                // When no screen has been recorded yet, as on the first selection, no event is
                // posted for the previous screen and only the screen-shown event follows.
                if (prev != null) {
                    AnalyticsEvent exit = SdkHelpers.buildEvent(AnalyticsEvent.Companion, sn.getId(), prev, null, null, 12);
                    ((AnalyticsImpl) a).postEvent(exit, false);
                }
                AnalyticsScreen next = new AnalyticsScreen("social_hub", sn.getId());
                AnalyticsEvent enter = SdkHelpers.buildScreenShownEvent(next, null);
                ((AnalyticsImpl) a).postEvent(enter, false);
                // Stored so the next filter change can post its event against this screen.
                p.analyticsScreen = next;
                FilterView old = p.selectedTab;
                // If the same filter is tapped again, old and f are the same object, so it is
                // first cleared and then set selected again, ending selected.
                if (old != null) {
                    old.selected = false;
                    old.a(14);
                }
                f.selected = true;
                f.a(14);
                p.selectedTab = f;
                List<FeedItem> items = null;
                // ALL reuses p.items itself rather than a filtered copy; any other network gets a
                // new list.
                if (sn == SocialNetwork.ALL) {
                    items = p.items;
                } else {
                    ArrayList<FeedItem> all = p.items;
                    if (all != null) {
                        items = new ArrayList<>();
                        for (FeedItem iv : all) {
                            LinkedHashMap<FeedItem, FilterView> m = p.itemTabs;
                            // With items [x, y, z] and itemTabs mapping x and z to f and y to
                            // another tab, the result is [x, z]; if itemTabs is null every lookup
                            // is null, which never equals the non-null f, so the result is empty.
                            if (Objects.equals(m != null ? m.get(iv) : null, f)) {
                                items.add(iv);
                            }
                        }
                    }
                }
                // A null p.items leaves items null and skips the adapter update, while an empty
                // filtered list is still passed on.
                if (items != null) {
                    p.updateAdapter(f, items);
                }
                return nl.r_2.a;
            }
            case 19: {
                onStringArg((String) p1);
                return nl.r_2.a;
            }
            case 20: {
                onStringArg((String) p1);
                return nl.r_2.a;
            }
            case 21: {
                onNetworkEvent((NetworkEvent) p1);
                return nl.r_2.a;
            }
            case 22: {
                onError((Throwable) p1);
                return nl.r_2.a;
            }
            case 23: {
                QuickLink q = (QuickLink) p1;
                SearchViewModel m = (SearchViewModel) r;
                // Every link in this field chain must be non-null, or the impression throws before
                // anything is tracked; only the link's uid is sent, under the fixed key "brand".
                QuickLinkClickHandler router = m.dependencies.container.quickLinkRouter;
                String uid = q.uid;
                router.tracker.track("brand", uid);
                return nl.r_2.a;
            }
            case 24: {
                onStringArg((String) p1);
                return nl.r_2.a;
            }
            case 25: {
                onStringArg((String) p1);
                return nl.r_2.a;
            }
            case 26: {
                MenuItemType m = (MenuItemType) p1;
                JalbedorTextViewModel vm = (JalbedorTextViewModel) r;
                Analytics a = vm.analytics;
                // A new event is built on every call, carrying the chosen menu item's label as its
                // "name" parameter.
                AnalyticsEvent ev = new AnalyticsEvent("openai_text_selector", 4);
                ev.addParam("name", m.label);
                a.track(ev);
                return nl.r_2.a;
            }
            // Covers variant 27 plus any value outside 0 to 27.
            default: {
                onStringArg((String) p1);
                return nl.r_2.a;
            }
        }
    }

    /**
     * Variants 6, 7 and 12 pass the throwable to the static Logger.logThrowable and never read the
     * receiver; the others, including 22 through the default, need an ErrorHandler receiver.
     */
    public final void onError(Throwable p0) {
        Object r = c;
        switch (variant) {
            case 5:
                ((ErrorHandler) r).handleError(p0);
                return;
            case 6:
                Logger.logThrowable(p0);
                return;
            case 7:
                Logger.logThrowable(p0);
                return;
            case 12:
                Logger.logThrowable(p0);
                return;
            case 14:
                ((ErrorHandler) r).handleError(p0);
                return;
            case 17:
                ((ErrorHandler) r).handleError(p0);
                return;
            default:
                ((ErrorHandler) r).handleError(p0);
                return;
        }
    }

    public final void onNetworkEvent(NetworkEvent p0) {
        Object r = c;
        // Both NetworkAvailable and NetworkUnavailable are compared as single shared instances via
        // Objects.equals; the MiviLor branch uses instanceof instead.
        NetworkUnavailable noInternet = NetworkUnavailable.INSTANCE;
        switch (variant) {
            case 13: {
                LiveScorePresenter2 p = (LiveScorePresenter2) r;
                if (Objects.equals(p0, NetworkAvailable.INSTANCE)) {
                    // Loading restarts only from Failed or None, so an available event in any
                    // other state leaves the current data as is.
                    if (p.state == LoadState.Failed || p.state == LoadState.None) {
                        p.loadMatches();
                    }
                } else if (Objects.equals(p0, noInternet)) {
                    // Without an attached view the unavailable event changes nothing; with one,
                    // the view must be a LiveScoreCard or the cast throws.
                    FixtureHost v = p.view;
                    if (v != null) {
                        LiveScoreCard card = (LiveScoreCard) v;
                        AbcBarPanelBinding binding = card.binding;
                        // 0 and 4 are Android's View.VISIBLE and View.INVISIBLE, so the error
                        // panel appears and the content is hidden while keeping its layout space.
                        binding.errorLayout.setVisibility(0);
                        String message = card.context.getString(R.string.mocha_livescore_no_network_error);
                        binding.errorText.setText(message);
                        binding.contentView.setVisibility(4);
                    }
                }
                return;
            }
            case 16: {
                MiviLorPresenter p = (MiviLorPresenter) r;
                NetworkEvent ev = p0;
                // Only an available event can act here; unavailable events are ignored with no
                // error shown, and reload happens only from Failed or None.
                if (ev instanceof NetworkAvailable && (p.state == MiviLorState.Failed || p.state == MiviLorState.None)) {
                    p.loadFeed();
                }
                return;
            }
            default: { // ThemesPresenter.onNetworkEvent
                ThemesPresenter p = (ThemesPresenter) r;
                ThemesButtons view = p.currentPresenter;
                if (view != null) {
                    // The offline flag is true only for NetworkUnavailable; any other event,
                    // available or not, clears it.
                    boolean offline = Objects.equals(p0, noInternet);
                    ((ThemesButtonList) view).setOffline(offline);
                }
                // This part runs for every event, online or offline. Each call creates a task,
                // registers it on the theme source and makes it the current autoDownloadTask.
                ThemesButtons current = p.currentPresenter;
                // currentPresenter is read again, and when it is null both the offline update and
                // the task creation are skipped.
                if (current != null) {
                    ThemeAutoDownloadTask task = new ThemeAutoDownloadTask(current, p);
                    p.syncStatus.themes.addListener(task);
                    p.autoDownloadTask = task;
                    task.start();
                }
                return;
            }
        }
    }
}
