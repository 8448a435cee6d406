/*
 * Adapts one receiver method to a single-argument Function1 callback, and an integer index fixed
 * at construction picks the method. The constructor gives the superclass the arity, the receiver
 * and a description of the target, built by three parallel switches over the same index. At call
 * time invoke casts the argument and either handles the case inline or forwards it to onTextTyped,
 * onTextUpdated or onError. Those three switch on the index again and cast the receiver, which
 * they read from the inherited field c. Every case that completes returns nl.r_2.a.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.h0_2;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import kotlin.jvm.functions.Function1;
import app.device2.AnalyticsImpl;
import app.device2.KeyboardSessionTracker;
import app.di4.ErrorHandler;
import app.emoji.SearchController;
import app.emojipicker.VibesPresenter;
import app.proxy.CursorUtils;
import app.item.SelectableItem;
import app.keyboard.KeyboardComponents;
import app.keyboard.ValueHolder;
import app.keyboard.components.FullScreenViewHandler;
import app.keyboard.components.ViewsHandler;
import app.model.StickerPackFragment;
import app.network.NetworkAvailable;
import app.network.NetworkEvent;
import app.quicklinks.QuickLinksSource;
import app.quicklinks.QuickLinksViewModel;
import app.search.SearchWidgetPresenter;
import app.state.StateHolder;
import app.stickers2.StickerPack;
import app.stickers2.StickerPacksFragment;
import app.support.SdkHelpers;
import app.themes.wallpaper.WallpaperFragment;
import app.util.Wallpaper;
import app.util.WallpapersFragment;
import app.util.WallpapersState;
import app.util.WallpapersViewModel;

import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.internal.framework.route.Navigation;

import java.util.List;
import java.util.Set;

public final class FunctionRef
extends am.j_2
implements Function1 {
    /**
     * Selects the target; the describing switches read it at construction and each dispatch switch
     * reads it at call time.
     */
    public final int index;

    /**
     * Passes 1 as the arity, along with the owner, name and descriptor for this index; the
     * trailing 0 is forwarded unchanged. The field can only be set after super returns, so the
     * static helpers describe the target during construction.
     */
    public FunctionRef(Object receiver, int index) {
        super(1, receiver, FunctionRef.owner(index), FunctionRef.methodName(index), FunctionRef.signature(index), 0);
        this.index = index;
    }

    // Class that declares the referenced method for each index.
    private static Class<?> owner(int index) {
        // Indices that share a declaring class are grouped as fall-through cases; 12 to 18 all map
        // to MochaIME even though methodName splits them across three methods.
        switch (index) {
            case 1: {
                return HomePresenter.class;
            }
            case 2: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 9: {
                return ErrorHandler.class;
            }
            case 3: {
                return StickerPacksFragment.class;
            }
            case 8: {
                return WallpapersViewModel.class;
            }
            case 10: 
            case 11: {
                return StateHolder.class;
            }
            case 12: 
            case 13: 
            case 14: 
            case 15: 
            case 16: 
            case 17: 
            case 18: {
                return MochaIME.class;
            }
            case 19: {
                return ViewsHandler.class;
            }
            case 20: 
            case 21: {
                return KeyboardSessionTracker.class;
            }
            case 22: {
                return QuickLinksViewModel.class;
            }
            case 23: 
            case 24: 
            case 25: {
                return SearchWidgetPresenter.class;
            }
            case 26: {
                return VibesPresenter.class;
            }
            case 27: 
            case 28: {
                return ValueHolder.class;
            }
            case 29: {
                return SearchController.class;
            }
        }
        // Index 0 and any value outside 1 to 29, negatives included, land here, which matches the
        // onBannerClicked default in the other two switches.
        return HomeView.class;
    }

    /**
     * Must stay aligned with owner and signature: a new index needs a case in each of the three
     * and in invoke, or the description and the called method drift apart.
     */
    private static String methodName(int index) {
        switch (index) {
            case 1: {
                return "onNetworkEvent";
            }
            case 2: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 9: {
                return "showErrorMessage";
            }
            case 3: {
                return "openPack";
            }
            case 8: {
                return "onWallpaperClicked";
            }
            case 10: 
            case 11: {
                return "updateState";
            }
            case 12: 
            case 15: {
                return "onClipboardChanged";
            }
            case 13: 
            case 16: 
            case 17: {
                return "updateToolbarState";
            }
            case 14: 
            case 18: {
                return "onKeyPressed";
            }
            case 19: {
                return "showFullScreenView";
            }
            case 20: 
            case 21: 
            case 23: 
            case 24: 
            case 25: {
                return "onTextTyped";
            }
            case 22: {
                return "onItemClicked";
            }
            case 26: 
            case 29: {
                return "showErrorAndReset";
            }
            case 27: {
                return "onVibePressed";
            }
            case 28: {
                return "onSectionSelected";
            }
        }
        return "onBannerClicked";
    }

    /**
     * Returns a JVM method descriptor, with parameter types in parentheses and V for a void
     * return, so showErrorMessage(Ljava/lang/Throwable;)V names a method that takes one Throwable.
     */
    private static String signature(int index) {
        switch (index) {
            case 1: {
                return "onNetworkEvent(Lcom/qualeren/keyboard/utils/networkConnection/NetworkObserver$Event;)V";
            }
            case 2: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 9: {
                return "showErrorMessage(Ljava/lang/Throwable;)V";
            }
            case 3: {
                return "openPack(Lcom/calsara/keyboard/features/mainApp/stickers/mainPacks/PackView;)V";
            }
            case 8: {
                return "onWallpaperClicked(Lcom/calsara/keyboard/features/mainApp/themes/wallpapers/wallpapers/WallpapersContract$Wallpaper;)V";
            }
            case 10: 
            case 11: {
                return "updateState(Ljava/lang/String;)V";
            }
            case 12: 
            case 15: {
                return "onClipboardChanged(Ljava/lang/String;)V";
            }
            case 13: 
            case 16: 
            case 17: {
                return "updateToolbarState(Ljava/lang/CharSequence;)V";
            }
            case 14: 
            case 18: {
                return "onKeyPressed(Ljava/lang/CharSequence;)V";
            }
            case 19: {
                return "showFullScreenView(Landroid/view/View;)V";
            }
            case 20: 
            case 21: 
            case 23: 
            case 24: 
            case 25: {
                return "onTextTyped(Ljava/lang/CharSequence;)V";
            }
            case 22: {
                return "onItemClicked(I)V";
            }
            case 26: 
            case 29: {
                return "showErrorAndReset(Ljava/lang/Throwable;)V";
            }
            case 27: {
                return "onVibePressed(Ljava/lang/Object;)V";
            }
            case 28: {
                return "onSectionSelected(Lcom/qualeren/keyboard/framework/vibes/internal/sectionView/VibesSectionView;)V";
            }
        }
        return "onBannerClicked(Lcom/calsara/keyboard/features/mainApp/home/HomeContract$Banner;)V";
    }

    /**
     * Handles the CharSequence indices that invoke forwards: 13, 16 and 17 update the IME toolbar,
     * and 14 and 18 go through MochaIME's key-press accessor. 20 and 21 record committed
     * characters on the session tracker, and 23, 24 and 25 ask the search widget for suggestions.
     */
    public final void onTextTyped(CharSequence charSequence) {
        int index = this.index;
        // The receiver is the superclass field c, so its runtime type must match the owner for
        // this index or the cast throws ClassCastException.
        Object receiver = this.c;
        switch (index) {
            case 13: {
                gg.h_2.i(charSequence, "p0");
                ((MochaIME)receiver).updateToolbarState(charSequence);
                return;
            }
            case 14: {
                gg.h_2.i(charSequence, "p0");
                MochaIME._access$onKeyPressed((MochaIME)receiver, charSequence);
                return;
            }
            case 16: {
                gg.h_2.i(charSequence, "p0");
                ((MochaIME)receiver).updateToolbarState(charSequence);
                return;
            }
            case 17: {
                gg.h_2.i(charSequence, "p0");
                ((MochaIME)receiver).updateToolbarState(charSequence);
                return;
            }
            case 18: {
                gg.h_2.i(charSequence, "p0");
                MochaIME._access$onKeyPressed((MochaIME)receiver, charSequence);
                return;
            }
            case 20: {
                gg.h_2.i(charSequence, "p0");
                KeyboardSessionTracker.onCharactersCommitted((KeyboardSessionTracker)receiver, charSequence);
                return;
            }
            case 21: {
                gg.h_2.i(charSequence, "p0");
                KeyboardSessionTracker.onCharactersCommitted((KeyboardSessionTracker)receiver, charSequence);
                return;
            }
            case 23: {
                gg.h_2.i(charSequence, "p0");
                SearchWidgetPresenter presenter = (SearchWidgetPresenter)receiver;
                Set browserContexts = SearchWidgetPresenter.BROWSER_CONTEXTS;
                presenter.showSuggestions(charSequence);
                return;
            }
            case 24: {
                gg.h_2.i(charSequence, "p0");
                SearchWidgetPresenter presenter = (SearchWidgetPresenter)receiver;
                Set browserContexts = SearchWidgetPresenter.BROWSER_CONTEXTS;
                presenter.showSuggestions(charSequence);
                return;
            }
            // Covers 25 from invoke, and any other index that reaches this method, by treating the
            // receiver as a SearchWidgetPresenter.
            default: {
                gg.h_2.i(charSequence, "p0");
                SearchWidgetPresenter presenter = (SearchWidgetPresenter)receiver;
                Set browserContexts = SearchWidgetPresenter.BROWSER_CONTEXTS;
                presenter.showSuggestions(charSequence);
                return;
            }
        }
    }

    /**
     * Takes the String arguments for 10, 11, 12, 15 and 27 from invoke; 10 and 11 push the text
     * into StateHolder, and 12 and 15 report a clipboard change to the IME.
     */
    public final void onTextUpdated(String string2) {
        int index = this.index;
        Object receiver = this.c;
        switch (index) {
            case 10: {
                ((StateHolder)receiver).updateState(string2);
                return;
            }
            case 11: {
                ((StateHolder)receiver).updateState(string2);
                return;
            }
            case 12: {
                MochaIME._access$onClipboardChanged((MochaIME)receiver, string2);
                return;
            }
            case 15: {
                MochaIME._access$onClipboardChanged((MochaIME)receiver, string2);
                return;
            }
            // Reached by index 27, whose receiver is a ValueHolder; the string argument becomes
            // its value.
            default: {
                gg.h_2.i(string2, "p0");
                ((ValueHolder)receiver).setValue(string2);
                return;
            }
        }
    }

    /**
     * The argument's cast depends on the index, so a caller must pass the type the descriptor
     * names, for example a Throwable for 2, a View for 19 or a Number position for 22.
     */
    @Override
    public final Object invoke(Object argument) {
        // Returned by every case that completes, since each target is described as void.
        nl.r_2 unit = nl.r_2.a;
        int one = 1;
        Integer noIndex = null;
        int index = this.index;
        Object receiver = this.c;
        switch (index) {
            case 0: {
                com.google.android.gms.internal.ads.a_2.x(argument);
                gg.h_2.i(null, "p0");
                ((HomePresenter)(HomeView)receiver).getClass();
                return unit;
            }
            case 1: {
                // For index 1 the argument must be a NetworkEvent and the receiver a
                // HomePresenter, as owner declares.
                NetworkEvent event = (NetworkEvent)argument;
                gg.h_2.i(event, "p0");
                HomePresenter presenter = (HomePresenter)receiver;
                presenter.getClass();
                // Only a NetworkAvailable event enters the status checks; any other event returns
                // straight away.
                if (event instanceof NetworkAvailable) {
                    boolean pendingActive = gg.h_2.b(presenter.pendingStatus, StatusValue.ACTIVE);
                    HomeScreenConfig config = presenter.homeScreenConfig;
                    if (!pendingActive) {
                        config.getClass();
                    }
                    BaseStatus lastStatus = presenter.lastStatus;
                    lastStatus.getClass();
                    StatusValue pending = StatusValue.PENDING;
                    boolean lastPending = gg.h_2.b(lastStatus, pending);
                    StatusValue idle = StatusValue.IDLE;
                    // True when lastStatus is PENDING or IDLE; for IDLE, lastPending is false but
                    // the comparison with idle holds, so the ternary yields one and the test
                    // against zero passes.
                    if ((!lastPending && !gg.h_2.b(lastStatus, idle) ? 0 : one) != 0) {
                        config.getClass();
                    }
                    BaseStatus currentStatus = presenter.currentStatus;
                    currentStatus.getClass();
                    // The same PENDING-or-IDLE test, applied to currentStatus; HomePresenter's
                    // statuses are final and set to IDLE, so this test holds for every presenter
                    // built by that constructor.
                    if (gg.h_2.b(currentStatus, pending) || gg.h_2.b(currentStatus, idle)) {
                        config.getClass();
                    }
                }
                return unit;
            }
            case 2: {
                onError((Throwable)argument);
                return unit;
            }
            case 3: {
                // Opens the tapped pack: the pack id goes into the new fragment's arguments under
                // sticker_pack_key, the same key NavItem uses for a StickersKey.
                StickerPack pack = (StickerPack)argument;
                gg.h_2.i(pack, "p0");
                Fragment fragment = (StickerPacksFragment)receiver;
                fragment.getClass();
                int requestCode = StickerPackFragment.REQUEST_CODE;
                String id = pack.packId;
                gg.h_2.i(id, "id");
                Fragment packFragment = new StickerPackFragment();
                Bundle bundle = new Bundle();
                bundle.putString("sticker_pack_key", id);
                packFragment.setArguments(bundle);
                // The fragment manager comes from the hosting activity, so the packs fragment must
                // be attached when this runs; requireActivity throws IllegalStateException
                // otherwise.
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                gg.h_2.h(fragmentManager, "getSupportFragmentManager(...)");
                h0_2.G0(fragmentManager, packFragment, false, 6);
                return unit;
            }
            case 4: {
                onError((Throwable)argument);
                return unit;
            }
            case 5: {
                onError((Throwable)argument);
                return unit;
            }
            case 6: {
                onError((Throwable)argument);
                return unit;
            }
            case 7: {
                onError((Throwable)argument);
                return unit;
            }
            case 8: {
                Wallpaper wallpaper = (Wallpaper)argument;
                gg.h_2.i(wallpaper, "p0");
                WallpapersViewModel viewModel = (WallpapersViewModel)receiver;
                viewModel.getClass();
                WallpapersState view = viewModel.loadState;
                // Nothing opens while the view model has no loadState; when one is set, it is cast
                // to the WallpapersFragment whose activity hosts the new screen, and the url
                // travels under wallpaper_url.
                if (view != null) {
                    FragmentManager fragmentManager = ((WallpapersFragment)view).requireActivity().getSupportFragmentManager();
                    gg.h_2.h(fragmentManager, "getSupportFragmentManager(...)");
                    String url = wallpaper.url;
                    gg.h_2.i(url, "url");
                    Fragment wallpaperFragment = new WallpaperFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("wallpaper_url", url);
                    wallpaperFragment.setArguments(bundle);
                    h0_2.G0(fragmentManager, wallpaperFragment, false, 6);
                }
                return unit;
            }
            case 9: {
                onError((Throwable)argument);
                return unit;
            }
            case 10: {
                onTextUpdated((String)argument);
                return unit;
            }
            case 11: {
                onTextUpdated((String)argument);
                return unit;
            }
            case 12: {
                onTextUpdated((String)argument);
                return unit;
            }
            case 13: {
                onTextTyped((CharSequence)argument);
                return unit;
            }
            case 14: {
                onTextTyped((CharSequence)argument);
                return unit;
            }
            case 15: {
                onTextUpdated((String)argument);
                return unit;
            }
            case 16: {
                onTextTyped((CharSequence)argument);
                return unit;
            }
            case 17: {
                onTextTyped((CharSequence)argument);
                return unit;
            }
            case 18: {
                onTextTyped((CharSequence)argument);
                return unit;
            }
            case 19: {
                // The receiver is cast to ViewsHandler and then to FullScreenViewHandler, so it
                // must be both.
                View view = (View)argument;
                gg.h_2.i(view, "p0");
                ((FullScreenViewHandler)(ViewsHandler)receiver).showFullScreenView(view);
                return unit;
            }
            case 20: {
                onTextTyped((CharSequence)argument);
                return unit;
            }
            case 21: {
                onTextTyped((CharSequence)argument);
                return unit;
            }
            case 22: {
                // The argument is a list position boxed as any Number; it must index an existing
                // entry of the view model's items, and the same position is reported in the
                // analytics event.
                int position = ((Number)argument).intValue();
                QuickLinksViewModel quickLinksViewModel = (QuickLinksViewModel)receiver;
                QuickLink quickLink = (QuickLink)quickLinksViewModel.items.get(position);
                String title = quickLink.getTitle();
                // A missing title becomes an empty label and a missing url an empty string, so the
                // event is still built; a link with a null title and a null url posts a tapped
                // event with label "" and url "".
                String label = title == null ? "" : title;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.QUICK_LINKS;
                String url = quickLink.getLink().getUrl();
                AnalyticsEvent event = SdkHelpers.buildButtonTappedEvent(label, analyticsScreen, url != null ? url : "", position);
                ((AnalyticsImpl)quickLinksViewModel.analytics).postEvent(event, false);
                ((QuickLinksSource)quickLinksViewModel.quickLinksRepo).getClass();
                String linkUrl = quickLink.getLink().getUrl();
                // Navigation happens only when the link has a url; the analytics event above is
                // posted either way.
                if (linkUrl != null) {
                    KeyboardComponents framework = CursorUtils.framework;
                    // An unset CursorUtils.framework leads to gg.h_2.O with the field name and
                    // then a throw, so the tap is logged but navigation never starts.
                    if (framework == null) {
                        gg.h_2.O("framework");
                        throw null;
                    }
                    ((Navigation)framework.mediaProvider.get())
                            .navigate(linkUrl, quickLink.getPackageName(), quickLink.getFallbackUrl());
                }
                return unit;
            }
            case 23: {
                onTextTyped((CharSequence)argument);
                return unit;
            }
            case 24: {
                onTextTyped((CharSequence)argument);
                return unit;
            }
            case 25: {
                onTextTyped((CharSequence)argument);
                return unit;
            }
            case 26: {
                onError((Throwable)argument);
                return unit;
            }
            case 27: {
                onTextUpdated((String)argument);
                return unit;
            }
            case 28: {
                SelectableItem section = (SelectableItem)argument;
                gg.h_2.i(section, "p0");
                SearchController searchController = (SearchController)(ValueHolder)receiver;
                searchController.getClass();
                List sections = searchController.sections;
                // Passes the section's position in sections, or null when that list is null;
                // List.indexOf gives -1 when the section is absent. The receiver is cast through
                // ValueHolder to SearchController.
                searchController.selectSection(section, sections != null ? Integer.valueOf(sections.indexOf(section)) : noIndex, true);
                return unit;
            }
            // Index 29, and any index without its own case, is treated as an error report.
            default: {
                onError((Throwable)argument);
                return unit;
            }
        }
    }

    /**
     * Forwards a Throwable: 2, 4, 5, 6, 7 and 9 go to ErrorHandler.handleError and 26 to the vibes
     * presenter's showErrorAndReset. Anything else, which from invoke means 29 or an unlisted
     * index, goes to SearchController.handleError.
     */
    public final void onError(Throwable throwable) {
        int index = this.index;
        Object receiver = this.c;
        switch (index) {
            case 2: {
                gg.h_2.i(throwable, "p0");
                ((ErrorHandler)receiver).handleError(throwable);
                return;
            }
            case 4: {
                gg.h_2.i(throwable, "p0");
                ((ErrorHandler)receiver).handleError(throwable);
                return;
            }
            case 5: {
                gg.h_2.i(throwable, "p0");
                ((ErrorHandler)receiver).handleError(throwable);
                return;
            }
            case 6: {
                gg.h_2.i(throwable, "p0");
                ((ErrorHandler)receiver).handleError(throwable);
                return;
            }
            case 7: {
                gg.h_2.i(throwable, "p0");
                ((ErrorHandler)receiver).handleError(throwable);
                return;
            }
            case 9: {
                gg.h_2.i(throwable, "p0");
                ((ErrorHandler)receiver).handleError(throwable);
                return;
            }
            case 26: {
                gg.h_2.i(throwable, "p0");
                ((VibesPresenter)receiver).showErrorAndReset(throwable);
                return;
            }
            default: {
                gg.h_2.i(throwable, "p0");
                ((SearchController)receiver).handleError(throwable);
                return;
            }
        }
    }
}
