/*
 * Wraps one no-argument call on a receiver object as a Kotlin function reference, with an integer
 * kind that picks both the reported owner, name and signature and the code that actually runs.
 * Void kinds route through runAction and return the value held in unit. Kinds 7 and 8 build
 * sticker and theme banners inline, and kinds 9 and 10 go through loadEntry. Every branch casts
 * the receiver without a check, so the object passed in must be the type its kind expects. Kinds 8
 * and 10 hold the calling thread on blockingGet until their data arrives.
 */
package app.backnav;

import android.app.NotificationManager;

import app.admob.AdClickListeners;
import app.core.Optional;
import context.Contexts;
import app.emoji.SearchController;
import app.emoji.SearchScreen;
import app.expanded.ExpandedButtonsPresenter;
import kotlin.jvm.functions.Function0;
import app.keyboard.ValueHolder;
import app.keyboard.components.ViewsHandler;
import app.keyboard.components.ViewsHandlerImpl;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.screens.HomePresenter;
import app.screens.HomeScreenConfig;
import app.screens.StatusValue;
import app.startup.AppInitializer;
import app.stickers.FeaturedPackLoader;
import app.stickers.HomeBannerLoader;
import app.stickers.StickersBanner;
import app.stickers.ThemesBanner;
import app.stickers.WebLinkBanner;
import app.stickers2.StickerViewModel;
import app.theme2.ThemeRepository;
import app.theme2.ThemesCollectorCoroutine;
import app.theme.DownloadableTheme;
import app.vibes2.BaseVibesPresenter;
import app.wiring.MappingFunction;
import app.wiring.NewsItem;

import com.bumptech.glide.d_2;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;
import com.calsara.keyboard.features.mainApp.core.repository.LatestNewsMapper;
import com.calsara.keyboard.features.mainApp.core.repository.NewsRepository;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesPresenter;

import ads.overlay.AdOverlayPresenter;

import app.util.h_2;

import io.reactivex.Single;

import java.util.Iterator;

import nl.r_2;

public final class CallbackAdapter extends FunctionReferenceImpl implements Function0 {
    /**
     * Set once at construction and read by every method to choose a branch; the kinds with their
     * own branches run from 0 to 29.
     */
    public final int kind;

    public CallbackAdapter(Object callTarget, int kind) {
        // The three metadata helpers are static because they run inside the super call, before
        // this.kind has been assigned.
        super(0, callTarget, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Kinds 0, 1 and any value outside 2–29 report OnBackPressedDispatcher as owner; kind 20
     * shares ViewsHandler with kind 17.
     */
    private static Class ownerOf(int kind) {
        switch (kind) {
            case 2:
                return AppInitializer.class;
            case 3:
            case 4:
            case 5:
            case 6:
                return HomePresenter.class;
            case 7:
            case 8:
            case 9:
            case 10:
                return HomeBannerLoader.class;
            case 11:
            case 12:
                return StickerViewModel.class;
            case 13:
            case 14:
            case 15:
                return BaseVibesPresenter.class;
            case 16:
                return ThemesPresenter.class;
            case 17:
            case 20:
                return ViewsHandler.class;
            case 18:
            case 19:
                return MochaIME.class;
            case 21:
            case 22:
            case 23:
            case 24:
                return ExpandedButtonsPresenter.class;
            case 25:
            case 26:
                return AdClickListeners.class;
            case 27:
                return AdOverlayPresenter.class;
            case 28:
                return ToolbarView.class;
            case 29:
                return ValueHolder.class;
            default:
                return OnBackPressedDispatcher.class;
        }
    }

    /**
     * Names line up with ownerOf case by case, so kind 20 is ViewsHandler.removeFullScreenView and
     * kind 0 is OnBackPressedDispatcher.updateEnabledCallbacks.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 2:
                return "onScreenOpened";
            case 3:
            case 4:
            case 5:
            case 6:
                return "onMochaUpdated";
            case 7:
                return "loadStickersBanner";
            case 8:
                return "loadThemesBanner";
            case 9:
                return "loadShopBanner";
            case 10:
                return "loadNewsBanner";
            case 11:
            case 12:
                return "onStickerEvent";
            case 13:
            case 14:
            case 15:
                return "onVibesSynchronized";
            case 16:
                return "updateSelected";
            case 17:
                return "hideKeyboard";
            case 18:
            case 19:
                return "onThemeUpdated";
            case 20:
                return "removeFullScreenView";
            case 21:
            case 22:
            case 23:
            case 24:
                return "onButtonUpdate";
            case 25:
            case 26:
                return "onAdClicked";
            case 27:
                return "hide";
            case 28:
                return "updateExpandButtonState";
            case 29:
                return "onKeyboardSearchKeyPressed";
            default:
                return "updateEnabledCallbacks";
        }
    }

    /**
     * Only the banner loaders 7–10 report a descriptor returning a banner type; every other kind
     * is described as a void method with no arguments, so kind 27 gives hide()V.
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 7:
                return "loadStickersBanner()Lcom/calsara/keyboard/features/mainApp/home/repository/Repository$Banner$Stickers;";
            case 8:
                return "loadThemesBanner()Lcom/calsara/keyboard/features/mainApp/home/repository/Repository$Banner$Themes;";
            case 9:
                return "loadShopBanner()Lcom/calsara/keyboard/features/mainApp/home/repository/Repository$Banner$WebLink;";
            case 10:
                return "loadNewsBanner()Lcom/calsara/keyboard/features/mainApp/home/repository/Repository$Banner$WebLink;";
            default:
                return nameOf(kind) + "()V";
        }
    }

    /**
     * Callers must read the result by kind: void kinds give the value in unit after runAction,
     * while kinds 7–10 give a banner object or null.
     */
    @Override
    public final Object invoke() {
        Object latest;
        r_2 unit = r_2.a;
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            case 7:
                ((HomeBannerLoader) obj).getClass();
                // The receiver is only passed to getClass above; the banner comes from a new
                // FeaturedPackLoader handed to d_2.n1 with Contexts.DEFAULT, and that result is
                // cast to StickersBanner.
                return (StickersBanner) d_2.n1(Contexts.DEFAULT, (scope, continuation) -> new FeaturedPackLoader().load((kotlin.coroutines.Continuation) continuation));
            case 8:
                ThemeRepository themeRepository = (ThemeRepository) ((HomeBannerLoader) obj).themeRepository;
                themeRepository.getClass();
                // blockingGet holds the calling thread until the themes collected on the
                // repository's ioDispatcher come back.
                Object themes = d_2.p1(themeRepository.ioDispatcher, new ThemesCollectorCoroutine(themeRepository, null)).blockingGet();
                h_2.h(themes, "blockingGet(...)");
                // Pick the most recently created theme.
                Iterator iterator = ((Iterable) themes).iterator();
                // Only a strictly greater createdAt replaces the current pick, so with createdAt
                // values 5, 9, 9 the first 9 wins. A single theme skips the loop and is picked
                // directly, and an empty list leaves latest null.
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (iterator.hasNext()) {
                        long latestCreatedAt = ((DownloadableTheme) next).createdAt;
                        do {
                            Object candidate = iterator.next();
                            long createdAt = ((DownloadableTheme) candidate).createdAt;
                            if (latestCreatedAt < createdAt) {
                                next = candidate;
                                latestCreatedAt = createdAt;
                            }
                        } while (iterator.hasNext());
                    }
                    latest = next;
                } else {
                    latest = null;
                }
                DownloadableTheme downloadableTheme = (DownloadableTheme) latest;
                // With no themes, null is returned instead of a ThemesBanner.
                if (downloadableTheme != null) {
                    // The banner carries the chosen theme's previewImage and themeId.
                    return new ThemesBanner(downloadableTheme.previewImage, downloadableTheme.themeId);
                }
                return null;
            case 9:
                // Kinds 9 and 10 share loadEntry, which branches on kind a second time.
                return loadEntry();
            case 10:
                return loadEntry();
            case 11:
                runAction();
                return unit;
            case 12:
                runAction();
                return unit;
            case 13:
                runAction();
                return unit;
            case 14:
                runAction();
                return unit;
            case 15:
                runAction();
                return unit;
            case 16:
                runAction();
                return unit;
            case 17:
                runAction();
                return unit;
            case 18:
                runAction();
                return unit;
            case 19:
                runAction();
                return unit;
            case 20:
                runAction();
                return unit;
            case 21:
                runAction();
                return unit;
            case 22:
                runAction();
                return unit;
            case 23:
                runAction();
                return unit;
            case 24:
                runAction();
                return unit;
            case 25:
                runAction();
                return unit;
            case 26:
                runAction();
                return unit;
            case 27:
                runAction();
                return unit;
            case 28:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    /**
     * Kind 9 only passes the receiver to getClass and returns null. Any other kind (10 when
     * reached from invoke) fetches news and builds a banner from the mapped result.
     */
    public final WebLinkBanner loadEntry() {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 9:
                ((HomeBannerLoader) obj).getClass();
                return null;
            default:
                HomeBannerLoader homeBannerLoader = (HomeBannerLoader) obj;
                NewsRepository newsRepository = homeBannerLoader.newsRepository;
                // The client's result is mapped through a LatestNewsMapper bound to this same
                // repository, wrapped in a MappingFunction of kind 1, before blocking on it below.
                Single mapped = newsRepository.newsApiClient.fetchItems(1).map(new MappingFunction(1, new LatestNewsMapper(newsRepository)));
                h_2.h(mapped, "map(...)");
                // blockingGet waits on the calling thread; a null Optional and an Optional with
                // null data both end in null.
                Optional optional = (Optional) mapped.blockingGet();
                if (optional == null) {
                    return null;
                }
                NewsItem newsItem = (NewsItem) optional.data;
                if (newsItem != null) {
                    // The banner takes the news item's imageUrl as its image and its url as the
                    // link.
                    return new WebLinkBanner(newsItem.imageUrl, newsItem.url);
                }
                return null;
        }
    }

    /**
     * Holds the side effect for each void kind; invoke sends every kind here except 7–10.
     */
    public final void runAction() {
        // ACTIVE is the value the HomePresenter kinds pass to h_2.b together with lastStatus.
        StatusValue status = StatusValue.ACTIVE;
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            // Kinds 0 and 1 both recompute whether the dispatcher has an enabled callback, which
            // can register or unregister its platform back callback.
            case 0:
                ((OnBackPressedDispatcher) obj).updateEnabledState();
                return;
            case 1:
                ((OnBackPressedDispatcher) obj).updateEnabledState();
                return;
            // Kind 2 cancels every notification this app has shown, using the NotificationManager
            // obtained from appContext.
            case 2:
                ((AppInitializer) obj).appContext.getSystemService(NotificationManager.class).cancelAll();
                return;
            case 3:
                HomePresenter homePresenter = (HomePresenter) obj;
                // Kinds 3–6 are identical. The h_2.b outcome only decides whether getClass is
                // called once more on homeScreenConfig; nothing else is done with it.
                boolean isActive = h_2.b(homePresenter.lastStatus, status);
                HomeScreenConfig config = homePresenter.homeScreenConfig;
                if (!isActive) {
                    config.getClass();
                }
                config.getClass();
                return;
            case 4:
                HomePresenter homePresenter2 = (HomePresenter) obj;
                boolean isActive2 = h_2.b(homePresenter2.lastStatus, status);
                HomeScreenConfig config2 = homePresenter2.homeScreenConfig;
                if (!isActive2) {
                    config2.getClass();
                }
                config2.getClass();
                return;
            case 5:
                HomePresenter homePresenter3 = (HomePresenter) obj;
                boolean isActive3 = h_2.b(homePresenter3.lastStatus, status);
                HomeScreenConfig config3 = homePresenter3.homeScreenConfig;
                if (!isActive3) {
                    config3.getClass();
                }
                config3.getClass();
                return;
            case 6:
                HomePresenter homePresenter4 = (HomePresenter) obj;
                boolean isActive4 = h_2.b(homePresenter4.lastStatus, status);
                HomeScreenConfig config4 = homePresenter4.homeScreenConfig;
                if (!isActive4) {
                    config4.getClass();
                }
                config4.getClass();
                return;
            case 11:
                StickerViewModel stickerViewModel = (StickerViewModel) obj;
                // Work is launched only while loaded is false; once the view model reports loaded,
                // further sticker events do nothing.
                if (!stickerViewModel.loaded) {
                    stickerViewModel.launchWork();
                    return;
                }
                return;
            case 12:
                StickerViewModel stickerViewModel2 = (StickerViewModel) obj;
                if (!stickerViewModel2.loaded) {
                    stickerViewModel2.launchWork();
                    return;
                }
                return;
            // Kinds 13–15 all call refresh on the same vibes presenter.
            case 13:
                ((BaseVibesPresenter) obj).refresh();
                return;
            case 14:
                ((BaseVibesPresenter) obj).refresh();
                return;
            case 15:
                ((BaseVibesPresenter) obj).refresh();
                return;
            case 16:
                ((ThemesPresenter) obj).refreshSelection();
                return;
            // Kind 17 casts the ViewsHandler to ViewsHandlerImpl and calls requestHideSelf with
            // flags 0 on its service, so the receiver must be that implementation.
            case 17:
                ((ViewsHandlerImpl) ((ViewsHandler) obj)).service.requestHideSelf(0);
                return;
            case 18:
                // Kinds 18 and 19 both go through MochaIME._access$onThemeUpdated on the receiver.
                MochaIME._access$onThemeUpdated((MochaIME) obj);
                return;
            case 19:
                MochaIME._access$onThemeUpdated((MochaIME) obj);
                return;
            case 20:
                ((ViewsHandlerImpl) ((ViewsHandler) obj)).removeFullScreenView();
                return;
            // Kinds 21–24 all call refreshAdapter on the expanded buttons presenter.
            case 21:
                ((ExpandedButtonsPresenter) obj).refreshAdapter();
                return;
            case 22:
                ((ExpandedButtonsPresenter) obj).refreshAdapter();
                return;
            case 23:
                ((ExpandedButtonsPresenter) obj).refreshAdapter();
                return;
            case 24:
                ((ExpandedButtonsPresenter) obj).refreshAdapter();
                return;
            // Kinds 25 and 26 both call runAll on the AdClickListeners receiver.
            case 25:
                ((AdClickListeners) obj).runAll();
                return;
            case 26:
                ((AdClickListeners) obj).runAll();
                return;
            case 27:
                ((AdOverlayPresenter) obj).removeOverlay();
                return;
            case 28:
                ToolbarView toolbarView = (ToolbarView) obj;
                int flag = ToolbarView.defaultFlag;
                // Kind 28 only calls updateExpandButton on the toolbar.
                toolbarView.updateExpandButton();
                return;
            default:
                // Kind 29 and any unlisted kind cast the ValueHolder receiver to SearchController.
                // Focus moves to the search screen before its back button is hidden, and screen is
                // read again before each step, so a null screen skips that step.
                SearchController searchController = (SearchController) ((ValueHolder) obj);
                SearchScreen screen = searchController.screen;
                if (screen != null) {
                    screen.focusSearch();
                }
                SearchScreen screen2 = searchController.screen;
                if (screen2 != null) {
                    screen2.hideBackButton();
                    return;
                }
                return;
        }
    }
}
