package app.stickers;

import app.backnav.CallbackAdapter;
import app.theme2.ThemeRepository;

import com.calsara.keyboard.features.mainApp.core.repository.NewsRepository;

import data.HomeDataSource;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the home screen's banners: the featured sticker pack, the newest downloaded theme, the
 * shop banner (none) and the latest news item. Each load blocks, so callers run it off the main
 * thread. The loading code itself sits in the bound references of app.backnav.CallbackAdapter
 * (kinds 7 to 10), which is how the home repository calls these methods.
 */
public final class HomeBannerLoader implements HomeDataSource {
    public final NewsRepository newsRepository;
    public final ThemeRepository themeRepository;
    /** The app's screen catalog (app.screens.ScreenCatalog); kept, no banner reads it. */
    public final Object screenCatalog;

    public HomeBannerLoader(NewsRepository newsRepository, ThemeRepository themeRepository, Object screenCatalog) {
        this.newsRepository = newsRepository;
        this.themeRepository = themeRepository;
        this.screenCatalog = screenCatalog;
    }

    public final StickersBanner loadStickersBanner() {
        return (StickersBanner) new CallbackAdapter(this, 7).invoke();
    }

    public final ThemesBanner loadThemesBanner() {
        return (ThemesBanner) new CallbackAdapter(this, 8).invoke();
    }

    public final WebLinkBanner loadShopBanner() {
        return (WebLinkBanner) new CallbackAdapter(this, 9).invoke();
    }

    public final WebLinkBanner loadNewsBanner() {
        return (WebLinkBanner) new CallbackAdapter(this, 10).invoke();
    }

    /**
     * The Home tab's content (its HomeDataSource role): the banners that load, in the order
     * stickers, themes, shop, news, as one list; the loads block, so they run on the IO scheduler.
     */
    @Override
    public Observable<List<Object>> observe() {
        return Observable.fromCallable(() -> {
            List<Object> banners = new ArrayList<>();
            for (Object banner : new Object[]{loadStickersBanner(), loadThemesBanner(), loadShopBanner(), loadNewsBanner()}) {
                if (banner != null) {
                    banners.add(banner);
                }
            }
            return banners;
        }).subscribeOn(Schedulers.io());
    }
}
