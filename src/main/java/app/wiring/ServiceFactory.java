/*
 * Acts as a single Dagger Factory class that serves many bindings. The int index picks which
 * object get constructs, and the three providers supply that object's constructor arguments. The
 * meaning and expected type of each provider depend entirely on the index, so an instance is only
 * valid when its providers match the case its index selects. Several cases consume objects that
 * other cases build, such as ClientConfigHolder and SyncScheduler, but each instance resolves only
 * its own three providers.
 */
package app.wiring;

import android.content.Context;

import androidx.lifecycle.r0_2;


import app.mivilor.MiviLorApiClientFactory;
import app.mivilor.MiviLorStyles;

import app.assistant.ChatSession;

import app.nordarel.MiviLorPreferences;
import app.nordarel.MiviLorRepository;
import app.nordarel.MiviLorItemAdapter;

import com.qualeren.keyboard.miviLor.internal.data.MiviLorDatabase;
import com.qualeren.sdk.MochaSdkConfig;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.repository.search.SearchSuggestions;
import com.qualeren.sdk.internal.repository.search.SuggestionApi;
import com.qualeren.sdk.sync.SyncStatusProvider;
import com.qualeren.sdk.sync.SyncScheduler;
import com.qualeren.sdk.sync.SyncLog;
import com.qualeren.sdk.sync.SyncWorkMonitor;

import app.emojipicker.EmojiPickerDeps;
import app.emojipicker.ChatLayoutBinding;

import app.chat.controller.ChatStyles;

import app.ui2.KeyboardBackgroundProvider;

import com.squareup.moshi.Moshi;

import app.core.NetworkConnectivityInterceptor;

import kotlinx.coroutines.CoroutineDispatcher;

import app.theme2.ThemeRepository;

import analytics.Analytics;
import app.analytics.KeyboardAnalytics;

import app.theme.styles.KeyboardBackgroundStyles;
import app.background.BackgroundStylesProvider;

import yp.b_2;

import app.keyboard.components.Editor;

import app.screens.HomeScreenConfig;

import app.stickers.HomeBannerLoader;

import app.activation.data.ActivationRepository;

import app.di5.ThemeDrawableProvider;

import app.livescore.ui2.ThemeStyles;

import theme.ui.KeyboardBackgroundDrawer;

import com.calsara.keyboard.features.mainApp.core.repository.NewsRepository;

import com.qualeren.sdk.events.internal.data.EventsSerializer;
import com.qualeren.sdk.events.internal.data.EventUserIdStore;
import com.qualeren.sdk.internal.framework.data.LocaleTracker;
import com.qualeren.sdk.internal.framework.route.DeepLinkHandler;
import com.qualeren.sdk.internal.framework.route.PackageNameHandler;
import com.qualeren.sdk.internal.framework.route.IntentHandler;
import com.qualeren.sdk.internal.framework.route.Navigation;
import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;
import com.qualeren.sdk.internal.repository.search.SuggestionParser;
import com.qualeren.sdk.sync.SyncConfig;
import com.qualeren.sdk.vibes.VibeRepository;

import app.preferences.PreferencesSyncManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import storage.ItemStorage;

public final class ServiceFactory implements Factory<Object>, inject.ContextHolder {

  /**
   * Its type depends on index. For example, it supplies a NetworkConnectivityInterceptor for index
   * 0, a NewsRepository for 1, and a Context for 2.
   */
  public final Provider firstProvider;

  /**
   * Its type depends on index. For example, it supplies a b_2 for index 0 and a String for index
   * 13.
   */
  public final Provider secondProvider;

  /**
   * Its type depends on index. For example, it supplies a MochaSdkConfig for index 0 and an r0_2
   * for index 17.
   */
  public final Provider thirdProvider;

  /**
   * Indices 0–21 have their own cases, and every other value builds ChatStyles.
   */
  public final int index;

  /**
   * The arguments are stored without null checks, and the index cannot change afterwards.
   */
  public ServiceFactory(Provider one, Provider two, Provider three, int index) {
    this.index = index;
    this.firstProvider = one;
    this.secondProvider = two;
    this.thirdProvider = three;
  }

  // Builds the dependency selected by index; the providers are always read first, second, third.
  @Override
  public final Object get() {
    // Every call to get constructs a new object. Whether its dependencies are shared depends on
    // what the providers return. A provider of the wrong type fails its cast with
    // ClassCastException before any constructor runs.
    switch (index) {
      case 0: {
        // Cases 0 and 8 read the same three types in the same order, but they build different
        // classes.
        NetworkConnectivityInterceptor noNetworkInterceptor = (NetworkConnectivityInterceptor) firstProvider.get();
        b_2 loggingInterceptor = (b_2) secondProvider.get();
        MochaSdkConfig config = (MochaSdkConfig) thirdProvider.get();
        return new SdkDependencies(noNetworkInterceptor, loggingInterceptor, config);
      }
      case 1: {
        NewsRepository newsRepository = (NewsRepository) firstProvider.get();
        ThemeRepository themeRepository = (ThemeRepository) secondProvider.get();
        HomeScreenConfig screenCatalog = (HomeScreenConfig) thirdProvider.get();
        return new HomeBannerLoader(newsRepository, themeRepository, screenCatalog);
      }
      case 2: {
        Context context = (Context) firstProvider.get();
        // The Moshi instance is held in a variable named scope and passed as the second
        // constructor argument.
        Moshi scope = (Moshi) secondProvider.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) thirdProvider.get();
        return new ActivationRepository(context, scope, dispatcher);
      }
      case 3: {
        // The provider order here does not match the constructor order: the Context comes from the
        // third provider but is passed first.
        ThemeRepository themeRepository = (ThemeRepository) firstProvider.get();
        KeyboardBackgroundStyles backgroundStyles = (KeyboardBackgroundStyles) secondProvider.get();
        Context context = (Context) thirdProvider.get();
        return new ThemeDrawableProvider(context, themeRepository, backgroundStyles);
      }
      case 4: {
        // Unlike cases 3, 7, 9, 11 and the default, this case expects the Context from the first
        // provider and ThemeRepository from the second.
        Context context = (Context) firstProvider.get();
        ThemeRepository themeRepository = (ThemeRepository) secondProvider.get();
        KeyboardBackgroundStyles backgroundStyles = (KeyboardBackgroundStyles) thirdProvider.get();
        return new BackgroundStylesProvider(context, themeRepository, backgroundStyles);
      }
      case 5: {
        Editor editor = (Editor) firstProvider.get();
        ChatLayoutBinding emojiSource = (ChatLayoutBinding) secondProvider.get();
        KeyboardAnalytics analytics = (KeyboardAnalytics) thirdProvider.get();
        return new EmojiPickerDeps(editor, emojiSource, analytics);
      }
      case 6: {
        // Here the Context comes from the second provider, so this case's providers cannot be
        // swapped with those of cases 3, 4 or 7.
        ThemeRepository themeRepository = (ThemeRepository) firstProvider.get();
        Context context = (Context) secondProvider.get();
        KeyboardBackgroundStyles backgroundStyles = (KeyboardBackgroundStyles) thirdProvider.get();
        return new KeyboardBackgroundProvider(context, themeRepository, backgroundStyles);
      }
      case 7: {
        ThemeRepository themeRepository = (ThemeRepository) firstProvider.get();
        KeyboardBackgroundStyles backgroundStyles = (KeyboardBackgroundStyles) secondProvider.get();
        Context context = (Context) thirdProvider.get();
        return new ThemeStyles(context, themeRepository, backgroundStyles);
      }
      case 8: {
        NetworkConnectivityInterceptor noNetworkInterceptor = (NetworkConnectivityInterceptor) firstProvider.get();
        b_2 loggingInterceptor = (b_2) secondProvider.get();
        MochaSdkConfig config = (MochaSdkConfig) thirdProvider.get();
        return new MiviLorApiClientFactory(noNetworkInterceptor, loggingInterceptor, config);
      }
      case 9: {
        ThemeRepository themeRepository = (ThemeRepository) firstProvider.get();
        KeyboardBackgroundStyles backgroundStyles = (KeyboardBackgroundStyles) secondProvider.get();
        Context context = (Context) thirdProvider.get();
        return new MiviLorStyles(context, themeRepository, backgroundStyles);
      }
      case 10: {
        MiviLorPreferences preferences = (MiviLorPreferences) firstProvider.get();
        MiviLorDatabase database = (MiviLorDatabase) secondProvider.get();
        MiviLorItemAdapter service = (MiviLorItemAdapter) thirdProvider.get();
        return new MiviLorRepository(preferences, database, service);
      }
      case 11: {
        ThemeRepository themeRepository = (ThemeRepository) firstProvider.get();
        KeyboardBackgroundStyles backgroundStyles = (KeyboardBackgroundStyles) secondProvider.get();
        Context context = (Context) thirdProvider.get();
        return new KeyboardBackgroundDrawer(context, themeRepository, backgroundStyles);
      }
      case 12: {
        // Unlike cases 2 and 19, this case takes the Moshi from the first provider.
        Moshi scope = (Moshi) firstProvider.get();
        ClientConfigHolder configHolder = (ClientConfigHolder) secondProvider.get();
        EventUserIdStore userIdStore = (EventUserIdStore) thirdProvider.get();
        return new EventsSerializer(scope, configHolder, userIdStore);
      }
      case 13: {
        ClientPreferences clientPreferences = (ClientPreferences) firstProvider.get();
        // The String is passed on unchecked, so a null from this provider reaches
        // ClientConfigHolder unchanged.
        String value = (String) secondProvider.get();
        LocaleTracker localeTracker = (LocaleTracker) thirdProvider.get();
        return new ClientConfigHolder(clientPreferences, value, localeTracker);
      }
      case 14: {
        // The three route handlers are combined into one Navigation in the order they are read.
        DeepLinkHandler deepLinkHandler = (DeepLinkHandler) firstProvider.get();
        PackageNameHandler packageNameHandler = (PackageNameHandler) secondProvider.get();
        IntentHandler intentHandler = (IntentHandler) thirdProvider.get();
        return new Navigation(deepLinkHandler, packageNameHandler, intentHandler);
      }
      case 15: {
        // Takes a ClientConfigHolder like case 12, but from the first provider rather than the
        // second.
        ClientConfigHolder configHolder = (ClientConfigHolder) firstProvider.get();
        SuggestionApi suggestionApi = (SuggestionApi) secondProvider.get();
        SuggestionParser suggestionParser = (SuggestionParser) thirdProvider.get();
        return new SearchSuggestions(configHolder, suggestionApi, suggestionParser);
      }
      case 16: {
        Context context = (Context) firstProvider.get();
        // Consumes a SyncScheduler, which case 18 builds from a SyncLog, a WorkManagerProvider and
        // a SyncConfig.
        SyncLog syncLog = (SyncLog) secondProvider.get();
        SyncScheduler syncScheduler = (SyncScheduler) thirdProvider.get();
        return new SyncWorkMonitor(context, syncLog, syncScheduler);
      }
      case 17: {
        ClientPreferences clientPreferences = (ClientPreferences) firstProvider.get();
        MochaDatabaseProvider databaseProvider = (MochaDatabaseProvider) secondProvider.get();
        // The r0_2 value is passed unchanged as the third constructor argument.
        r0_2 lifecycleValue = (r0_2) thirdProvider.get();
        return new SyncStatusProvider(clientPreferences, databaseProvider, lifecycleValue);
      }
      case 18: {
        SyncLog syncLog = (SyncLog) firstProvider.get();
        WorkManagerProvider workManagerProvider = (WorkManagerProvider) secondProvider.get();
        SyncConfig syncConfig = (SyncConfig) thirdProvider.get();
        return new SyncScheduler(syncLog, workManagerProvider, syncConfig);
      }
      case 19: {
        MochaDatabaseProvider databaseProvider = (MochaDatabaseProvider) firstProvider.get();
        Moshi scope = (Moshi) secondProvider.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) thirdProvider.get();
        return new VibeRepository(databaseProvider, scope, dispatcher);
      }
      case 20: {
        // Case 21 also uses an Analytics, but it reads it from the third provider rather than the
        // first.
        Analytics analyticsSettings = (Analytics) firstProvider.get();
        ItemStorage itemStorage = (ItemStorage) secondProvider.get();
        Context context = (Context) thirdProvider.get();
        return new PreferencesSyncManager(analyticsSettings, itemStorage, context);
      }
      case 21: {
        ItemStorage itemStorage = (ItemStorage) firstProvider.get();
        // The second provider must yield ba.b0_2, which is named here by its full package because
        // it is not imported.
        ba.b0_2 remoteApi = (ba.b0_2) secondProvider.get();
        analytics.Analytics preferencesSource = (analytics.Analytics) thirdProvider.get();
        return new ChatSession(itemStorage, remoteApi, preferencesSource);
      }
      default: {
        // Any index other than 0–21 reaches this branch, including negatives. It reads providers
        // in the same order as cases 7, 9 and 11.
        ThemeRepository themeRepository = (ThemeRepository) firstProvider.get();
        KeyboardBackgroundStyles backgroundStyles = (KeyboardBackgroundStyles) secondProvider.get();
        Context context = (Context) thirdProvider.get();
        return new ChatStyles(context, themeRepository, backgroundStyles);
      }
    }
  }
}
