/*
 * Single provider class that builds many different services, chosen by the index fixed at
 * construction. get() reads one upstream value from the dependencies provider, casts it to the
 * type that index expects and builds the service from it, so the provider and the index must agree
 * or the cast throws ClassCastException. Nothing is cached here: each get() calls the upstream
 * provider again and, in the branches that use new, returns a fresh object.
 */
package providers;

import android.content.Context;
import android.content.SharedPreferences;

import activation.ActivationExtensionsImpl;
import activation.OnboardingPreferences;

import app.ads.AdLoaderContext;
import analytics.Analytics;
import app.checks.Provisions;
import app.core.LinkOpener;
import app.database.DatabaseBuilder;
import app.database.DatabaseFactory;
import app.device2.AnalyticsPreferences;
import app.emojipicker.EmojiFontLoader;
import app.emojipicker.EmojiSearcher;
import dagger.internal.Factory;
import dagger.internal.Factory;
import app.http.PreferenceHttpClient;
import app.http.PreferenceStore;
import javax.inject.Provider;
import app.keyboard.components.Editor;
import kotlin.collections.ArraysKt;
import app.livescore.ui2.LiveScoreCardStyler;
import app.livescore.ui2.ThemeStyles;
import app.wiring.SdkDependencies;
import app.share.ShareHelper;
import app.mivilor.FilterBindingComponent;
import app.mivilor.SocialFilters;
import app.mivilor.MiviLorStyles;
import app.nordarel.MiviLorSession;
import app.theme.ThemeProvider;
import app.theme2.ThemePreferences;
import app.themes.ThemeRepository;
import app.tracking.AnalyticsHolder;
import app.ui2.KeyboardBackgroundProvider;
import app.util.Checks;
import app.vibes.VibeSession;
import app.vibes.VibeStore;
import app.vibes2.ContextHolder;
import app.vibes2.ShareIntentSender;
import app.vibes2.StylesHolder;
import app.vibes3.GifsPanelAdapter;

import com.calsara.keyboard.features.mainApp.core.repository.NewsApiClient;
import com.calsara.keyboard.features.mainApp.core.repository.NewsRepository;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.themes.internal.database.ThemesDatabase;
import com.qualeren.keyboard.framework.vibes.internal.db.VibesDB;
import com.qualeren.keyboard.livescore.api.factory.LiveScoreApiClientFactory;
import com.qualeren.keyboard.livescore.api.repository.LiveScoreRepository;
import com.qualeren.keyboard.livescore.api.service.LiveScoreApiService;

import java.io.File;
import java.util.List;

import livescore.LiveScorePreferences;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import vibes.stickers.StickerContentFilter;

public final class ServiceFactory implements inject.ContextHolder {
    /**
     * Picks the branch in get(): 0 to 28 and 30 have their own branches, and every other value
     * builds a LinkOpener.
     */
    public final int index;
    public final Provider dependencies;

    /**
     * Both fields are final, so one instance always builds the same kind of service from the same
     * provider.
     */
    public ServiceFactory(Provider dependencies, int index) {
        this.index = index;
        this.dependencies = dependencies;
    }

    /**
     * Index 10 expects the provider to yield a ThemeProvider, which get() wraps in a
     * ThemeRepository.
     */
    public static ServiceFactory create(Factory instanceFactory) {
        return new ServiceFactory(instanceFactory, 10);
    }

    /**
     * Index 30: each get() builds KeyboardBackgroundStyles over the ThemeProvider (the theme
     * repository) the given provider yields, so the styles read the selected theme from it.
     */
    public static ServiceFactory create2(Provider selectedThemeProvider) {
        return new ServiceFactory(selectedThemeProvider, 30);
    }

    /**
     * Fails on a null IME, then passes the editor to Provisions.requireNonNull before returning
     * it, so index 5 hands back the IME's own editor rather than building one.
     */
    public static Editor requireEditor(MochaIME mochaIME) {
        Checks.checkParameterNotNull(mochaIME, "mochaIME");
        Editor editor = mochaIME.getEditor();
        Provisions.requireNonNull(editor);
        return editor;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                PreferenceStore store;

                // Index 0: SdkDependencies supplies the interceptors and the campaign ID that
                // forms the last path segment of the Retrofit base URL.
                SdkDependencies dependency = (SdkDependencies) dependencies.get();
                Checks.checkParameterNotNull(dependency, "factory");
                store = new PreferenceStore();
                // Interceptors are added in this order, the no-network one before the logging one.
                store.add(dependency.noNetworkInterceptor);
                store.add(dependency.loggingInterceptor);

                // Retrofit parses JSON bodies with Gson and returns calls as RxJava 2 types;
                // create(NewsApiClient.class) returns a generated implementation of that
                // interface.
                Object create = new Retrofit.Builder()
                    .baseUrl("https://social.feed.example/include/r/" + dependency.monetizationConfig.getCampaignId() + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new PreferenceHttpClient(store))
                    .build().create(NewsApiClient.class);

                // A null result is rejected with the message create(...) before the cast.
                Checks.checkNotNullMessage(create, "create(...)");
                return (NewsApiClient) create;
            }
            case 1: {
                // Index 1 expects a NewsApiClient, the type that index 0 builds.
                NewsApiClient dependency = (NewsApiClient) dependencies.get();
                return new NewsRepository(dependency);
            }
            case 2: {
                // Indexes 2, 3, 4, 7, 9, 12 to 15, 23, 26 to 28 and the default each expect a
                // Context and pass it to a one-argument constructor.
                Context dependency = (Context) dependencies.get();
                return new OnboardingPreferences(dependency);
            }
            case 3: {
                Context dependency = (Context) dependencies.get();
                return new ActivationExtensionsImpl(dependency);
            }
            case 4: {
                Context dependency = (Context) dependencies.get();
                return new AnalyticsPreferences(dependency);
            }
            case 5:
                return requireEditor((MochaIME) dependencies.get());
            case 6: {
                Analytics dependency = (Analytics) dependencies.get();
                return new AnalyticsHolder(dependency);
            }
            case 7: {
                Context dependency = (Context) dependencies.get();
                return new AdLoaderContext(dependency);
            }
            case 8: {
                Context dependency = (Context) dependencies.get();
                Checks.checkParameterNotNull(dependency, "context");
                // The themes database is the file themes.db in the app's no-backup files
                // directory, and it allows queries on the main thread.
                DatabaseBuilder build = DatabaseFactory.create(dependency, ThemesDatabase.class,
                        new File(dependency.getNoBackupFilesDir(), "themes.db").getPath());
                build.allowMainThreadQueries = true;
                return (ThemesDatabase) build.build();
            }
            case 9: {
                Context dependency = (Context) dependencies.get();
                return new ThemePreferences(dependency);
            }
            case 10: {
                ThemeProvider dependency = (ThemeProvider) dependencies.get();
                return new ThemeRepository(dependency);
            }
            case 11: {
                Context dependency = (Context) dependencies.get();
                Checks.checkParameterNotNull(dependency, "context");
                // Index 11: the vibes database name comes from
                // Checks.buildKeyboardPackage("vibes"), with write-ahead logging on and
                // destructive migration fallback off.
                DatabaseBuilder dBuilder = DatabaseFactory.create(dependency, VibesDB.class, Checks.buildKeyboardPackage("vibes"));
                dBuilder.fallbackToDestructiveMigration = false;
                dBuilder.useWriteAheadLogging = true;
                return (VibesDB) dBuilder.build();
            }
            case 12: {
                Context dependency = (Context) dependencies.get();
                return new EmojiSearcher(dependency);
            }
            case 13: {
                Context dependency = (Context) dependencies.get();
                return new EmojiFontLoader(dependency);
            }
            case 14: {
                Context dependency = (Context) dependencies.get();
                return new ContextHolder(dependency);
            }
            case 15: {
                Context dependency = (Context) dependencies.get();
                return new ShareIntentSender(dependency);
            }
            case 16: {
                // Index 16 expects a KeyboardBackgroundProvider and hands it to a StylesHolder.
                KeyboardBackgroundProvider dependency = (KeyboardBackgroundProvider) dependencies.get();
                return new StylesHolder(dependency);
            }
            case 17: {
                Context dependency = (Context) dependencies.get();
                Checks.checkParameterNotNull(dependency, "context");
                // The adapter receives two MIME types, looping MP4 video and GIF.
                List utils = ArraysKt.asList(new String[]{"video/x.looping_mp4", "image/gif"});
                return new GifsPanelAdapter(dependency, utils);
            }
            case 18: {
                Context dependency = (Context) dependencies.get();
                Checks.checkParameterNotNull(dependency, "context");
                // Stickers receive the WebP and PNG MIME types.
                return new StickerContentFilter(dependency,
                        ArraysKt.asList(new String[]{"image/webp", "image/png"}));
            }
            case 19: {
                // Index 19 expects SharedPreferences, the type that index 21 returns.
                SharedPreferences dependency = (SharedPreferences) dependencies.get();
                Checks.checkParameterNotNull(dependency, "sharedPreferences");
                return new LiveScorePreferences(dependency);
            }
            case 20: {
                LiveScoreApiClientFactory dependency = (LiveScoreApiClientFactory) dependencies.get();
                Checks.checkParameterNotNull(dependency, "liveScoreApiClientFactory");
                // create() on the factory is called again on each get() before the result is
                // wrapped in a LiveScoreRepository.
                LiveScoreApiService apiService = dependency.create();
                return new LiveScoreRepository(apiService);
            }
            case 21: {
                SharedPreferences prefs;
                Context dependency = (Context) dependencies.get();
                Checks.checkParameterNotNull(dependency, "context");
                // Mode 0 is Context.MODE_PRIVATE; the file name comes from
                // Checks.buildKeyboardPackage("preferences").
                prefs = dependency.getSharedPreferences(Checks.buildKeyboardPackage("preferences"), 0);
                Checks.checkNotNullMessage(prefs, "getSharedPreferences(...)");
                return prefs;
            }
            case 22: {
                ThemeStyles dependency = (ThemeStyles) dependencies.get();
                return new LiveScoreCardStyler(dependency);
            }
            case 23: {
                Context dependency = (Context) dependencies.get();
                return new ShareHelper(dependency);
            }
            case 24: {
                // Index 24 expects SocialFilters, the type that index 25 builds.
                SocialFilters dependency = (SocialFilters) dependencies.get();
                return new FilterBindingComponent(dependency);
            }
            case 25:
                // The MiviLorStyles value is only checked for null; SocialFilters is built without
                // it.
                Checks.checkParameterNotNull((MiviLorStyles) dependencies.get(), "styles");
                return new SocialFilters();
            case 26: {
                Context dependency = (Context) dependencies.get();
                return new MiviLorSession(dependency);
            }
            case 27: {
                Context dependency = (Context) dependencies.get();
                return new app.mivilor.players.TwitchController(dependency);
            }
            case 28: {
                Context dependency = (Context) dependencies.get();
                return new app.mivilor.players.YoutubeController(dependency);
            }
            case 30:
                return new app.theme.styles.KeyboardBackgroundStyles((ThemeProvider) dependencies.get());
            // Any index outside 0 to 28 (but 30) falls here and builds a LinkOpener.
            default: {
                Context dependency = (Context) dependencies.get();
                return new LinkOpener(dependency);
            }
        }
    }
}
