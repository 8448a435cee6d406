/*
 * Serves as one Provider type that builds one of many objects, chosen by the providerId fixed at
 * construction. get() switches on the id, calls get() on the two providers and casts each result
 * to the type that case expects, so whoever constructs it must pair each id with matching
 * providers or a ClassCastException follows. Most cases call a two-argument constructor. Case 2
 * also starts the remote reporting SDK and wires a logger into an analytics tracker, and cases 6
 * to 8 assemble network clients. create12 and create13 fix the ids for the toast notifier and the
 * error handler.
 */
package activation;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;

import androidx.lifecycle.r0_2;

import analytics.Analytics;
import app.device2.AnalyticsImpl;
import app.device2.PropertiesInstaller;
import app.ui2.PulseAnimations;
import attributes.AttributesProvider;
import kotlin.collections.ArraysKt;
import collections.EmptyMap;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import com.qualeren.keyboard.livescore.api.repository.LiveScoreSocketRepository;
import com.qualeren.keyboard.livescore.api.service.LiveScoreSocketApiService;
import com.qualeren.sdk.MochaSdkConfig;
import com.qualeren.sdk.di.ModuleDependencies;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.LocaleTracker;
import com.qualeren.sdk.internal.framework.data.StopWordsLoader;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;
import com.qualeren.sdk.internal.framework.ml.MlSdkState;
import com.qualeren.sdk.internal.framework.route.BrandClickHandler;
import com.qualeren.sdk.internal.framework.route.ConfigNavigation;
import com.qualeren.sdk.internal.framework.route.ConfigNavigationTracker;
import com.qualeren.sdk.internal.framework.route.DeepLinkHandler;
import com.qualeren.sdk.internal.framework.route.IntentHandler;
import com.qualeren.sdk.internal.framework.route.Navigation;
import com.qualeren.sdk.internal.framework.route.PackageNameHandler;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;
import com.qualeren.sdk.internal.repository.search.SearchDependencies;
import com.qualeren.sdk.internal.repository.search.SearchDependencies2;
import com.qualeren.sdk.internal.repository.search.SuggestionDependencies;
import com.qualeren.sdk.shop.MochaShopSdk;
import com.qualeren.sdk.sync.SyncConfig;
import com.qualeren.sdk.user.UserPreferences;
import com.qualeren.sdk.vibes.VibeRepository;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.core.DependencyBundle;
import app.core.NetworkConnectivityInterceptor;
import app.core.ToastNotifier;
import corefeature.CoreFeature;
import kotlinx.coroutines.CoroutineDispatcher;
import app.emojipicker.EmojiFontLoader;
import app.emojipicker.EmojiRenderConfig;
import app.di4.AppContext;
import app.di4.ErrorHandler;
import app.activation.ActivationLauncher;
import handlers.DefaultHandler;
import hex.ByteToHex;
import okhttp3.OkHttpClient;
import yp.b_2;
import javax.inject.Provider;
import interactions.DefaultInteractionPredicate;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import logext.LoggerExtensions;
import loggen.LogGenerator;
import loghandlers.LogHandler;
import loghandlers.RemoteLogHandler;
import logmapping.LogEventMapper;
import logs.InternalLogs;
import logsfeature.LogsFeature;
import app.network.NetworkMonitor;
import inject.ContextHolder;
import dagger.internal.Factory;
import remotelog.RemoteLogger;
import remotelogging.DatadogTracker;
import reporting.CoreConfig;
import reporting.Credentials;
import reporting.LogsConfig;
import reporting.ReportingConfig;
import reporting.RumConfig;
import reportingsdk.ReportingSdk;
import reportingsdk.Site;
import api.LogTarget;
import sdkapi.SdkCoreApi;
import sdkcore.SdkCore;
import sdkcore.SdkLogger;
import com.qualeren.keyboard.miviLor.internal.MiviLorApiClient;
import mivilor.MiviLorDependencies4;
import app.nordarel.MiviLorRepository;
import kotlin.text.Charsets;
import app.theme2.ThemeRepository;
import app.themepicker.ThemeButtonPresenter;
import tracking.TrackingStrategies;
import writers.DataWriter;

// Builds the dependency selected by providerId from its two providers.
public final class SwitchingProvider implements inject.ContextHolder {
  /**
   * Supplies the first argument in every case, and its get() is called each time this provider's
   * get() runs, so its own scoping decides whether the value is shared.
   */
  public final Provider firstDependency;

  /**
   * Resolved with get() like the first provider in every case except case 10, which hands this
   * Provider itself to DependencyBundle so the value can be fetched later.
   */
  public final Provider secondDependency;

  /**
   * Ids 0 to 28 have their own branches. Any other value, including negatives, reaches the default
   * branch and builds a SyncConfig.
   */
  public final int providerId;

  public SwitchingProvider(Provider firstDependency, Provider secondDependency,
      int providerId) {
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
    switch (providerId) {
      case 0:
      return new OnboardingNavigator((ActivationActivity) firstDependency.get(), (ActivationLauncher) secondDependency.get());

      case 1:
      return new PropertiesInstaller((Context) firstDependency.get(), (MochaSdkConfig) secondDependency.get());

      case 2: {
        Analytics analytics = (Analytics) firstDependency.get();
        Context context = (Context) secondDependency.get();
        // The tracker is created first and returned whether or not the SDK starts. It only gains a
        // logger and an analytics registration once the SDK reports initialized.
        DatadogTracker tracker = new DatadogTracker();
        // The client token and environment come from string resources and are passed into
        // Credentials. The token also seeds the instance id below.
        String clientToken = context.getString(R.string.mocha_analytics_datadog_token);
        String environment = context.getString(R.string.mocha_analytics_datadog_env);
        Credentials credentials = new Credentials(clientToken, environment);
        LogsConfig defaultLogs = ReportingConfig.DEFAULT_LOGS;
        RumConfig defaultRum = ReportingConfig.DEFAULT_RUM;
        EmptyMap additionalConfig = EmptyMap.INSTANCE;
        CoreConfig defaultCore = ReportingConfig.DEFAULT_CORE;
        AttributesProvider[] attributesProviders = new AttributesProvider[0];
        DefaultInteractionPredicate interactionPredicate = new DefaultInteractionPredicate();
        TrackingStrategies.userTracking(ReportingConfig.TRACKING_DEFAULTS, attributesProviders, interactionPredicate);
        SdkLogger logger = InternalLogs.LOGGER;
        LogTarget target = LogTarget.USER;
        Locale locale = Locale.US;
        LoggerExtensions.log(logger, 5, target,
            com.google.android.gms.internal.ads.a_2.s(new Object[]{"RUM", "trackInteractions"}, 2,
                locale,
                "The %s feature has been disabled in your Configuration.Builder, but you're trying to edit the RUM configuration with the %s() method.",
                "format(locale, this, *args)"));
        // Logs are sent to the EU1 site
        Site site = Site.EU1;
        // The logs config keeps the default plugins and event mapper but takes its endpoint URL
        // from the chosen site.
        List plugins = defaultLogs.plugins;
        String endpointUrl = site.endpointUrl;
        LogEventMapper eventMapper = defaultLogs.eventMapper;
        LogsConfig logsConfig = new LogsConfig(endpointUrl, plugins, eventMapper);
        RumConfig.copy(defaultRum, site.endpointUrl, 0.0F, 0.0F, null, 4094);
        // The core config is the default with its site replaced. That site's siteName is appended
        // to the token when the instance id is derived.
        CoreConfig coreConfig = CoreConfig.copy(defaultCore, 0, 0, site, 510);
        ReportingConfig configuration = new ReportingConfig(coreConfig, logsConfig, null, null, null, additionalConfig);
        // ReportingSdk.initialized is a shared AtomicBoolean, so a later case-2 get() skips
        // creating a second SdkCore and reuses the registered instance below.
        AtomicBoolean initialized = ReportingSdk.initialized;
        boolean alreadyInitialized = initialized.get();
        LogsFeature logsFeature = null;
        if (alreadyInitialized) {
          LoggerExtensions.log(logger, 4, target, "The Datadog library has already been initialized.");
        } else {
          // The SDK instance id is the SHA-256 hex of the client token and site name
          String input = clientToken + configuration.coreConfig.site.siteName;
          String instanceId;
          try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The token followed directly by the site name, with no separator, is UTF-8 encoded
            // and hashed. joinToString then renders each digest byte through ByteToHex with empty
            // separator, prefix and postfix, and a limit of -1 includes every byte.
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            digest.update(bytes);
            byte[] hashBytes = digest.digest();
            instanceId = ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", ByteToHex.INSTANCE);
          } catch (NoSuchAlgorithmException e) {
            InternalLogs.LOGGER.log(5, target, "Cannot generate SHA-256 hash.", e);
            // A null id makes the next check stop initialization and leaves the flag false, so a
            // later case-2 call runs the whole attempt again.
            instanceId = null;
          }
          if (instanceId == null) {
            LoggerExtensions.log(InternalLogs.LOGGER, 5, target, "Cannot create SDK instance ID, stopping SDK initialization.");
          } else {
            // The instance is stored in ReportingSdk.instance and initialized before the flag is
            // set. On this thread, anything that later reads the flag as true also finds the
            // instance assigned.
            SdkCore core = new SdkCore(context, credentials, configuration, instanceId);
            ReportingSdk.instance = core;
            core.initialize();
            initialized.set(true);
          }
        }
        // The flag is read again instead of reusing alreadyInitialized, so both the freshly
        // started path and the already-started path attach a logger. If initialization just
        // failed, the tracker is returned without one.
        if (ReportingSdk.initialized.get()) {
          SdkCoreApi registered = ReportingSdk.instance;
          SdkCore core;
          // Only an SdkCore exposes the core and logs features a remote handler needs. Any other
          // registered implementation leads to a null core and the fallback handler.
          if (registered instanceof SdkCore) {
            core = (SdkCore) registered;
          } else {
            core = null;
          }
          CoreFeature coreFeature;
          if (core == null) {
            coreFeature = null;
          } else {
            coreFeature = core.coreFeature();
          }
          if (core != null) {
            logsFeature = core.logsFeature;
          }
          LogHandler handler;
          // All three must be present to build a RemoteLogHandler that writes through the logs
          // feature's DataWriter. Otherwise a warning is logged and a DefaultHandler stands in.
          if (core != null && coreFeature != null && logsFeature != null) {
            String loggerName = coreFeature.loggerName;
            String serviceName = coreFeature.serviceName;
            LogGenerator generator = new LogGenerator(serviceName);
            DataWriter writer = logsFeature.dataWriter;
            DefaultHandler defaults = new DefaultHandler();
            handler = new RemoteLogHandler(loggerName, generator, core, writer, false, defaults);
          } else {
            LoggerExtensions.log(InternalLogs.LOGGER, 5, target,
                "You're trying to create a Logger instance, but the SDK was not yet initialized. This Logger will not be able to send any messages. Please initialize the Datadog SDK first before creating a new Logger instance.\nPlease add the following code in your application's onCreate() method:\nval credentials = Credentials(\"<CLIENT_TOKEN>\", \"<ENVIRONMENT>\", \"<VARIANT>\", \"<APPLICATION_ID>\")\nDatadog.initialize(context, credentials, configuration, trackingConsent);");
            handler = new DefaultHandler(0);
          }
          // The cast requires the Analytics value from the first provider to be an AnalyticsImpl,
          // or a ClassCastException is thrown after the logger has already been set.
          tracker.logger = new RemoteLogger(handler);
          ((AnalyticsImpl) analytics).addConsumer(tracker);
        }
        return tracker;
      }

      case 3:
      // Cases 3 and 14 build the same NetworkMonitor from the same argument types, so the two ids
      // differ only in which bindings use them.
      return new NetworkMonitor((Context) firstDependency.get(), (Handler) secondDependency.get());

      case 4:
      return new styles.KeyboardIcons((Context) firstDependency.get(), (app.background.BackgroundStylesProvider) secondDependency.get());

      case 5:
      return new EmojiRenderConfig((PulseAnimations) firstDependency.get(), (EmojiFontLoader) secondDependency.get());

      case 6: {
        OkHttpClient client = (OkHttpClient) firstDependency.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) secondDependency.get();
        // The socket API service gets the dispatcher and the client from the providers, and the
        // repository receives only that service.
        LiveScoreSocketApiService service = new LiveScoreSocketApiService(dispatcher, client);
        return new LiveScoreSocketRepository(service);
      }

      case 7: {
        NetworkConnectivityInterceptor noNetworkInterceptor = (NetworkConnectivityInterceptor) firstDependency.get();
        b_2 loggingInterceptor = (b_2) secondDependency.get();
        // Interceptors are added in order, so the first provider's interceptor sees each request
        // before the second provider's. Connect and read timeouts are both 10 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(noNetworkInterceptor);
        builder.addInterceptor(loggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeout(10L, unit);
        return new OkHttpClient(builder);
      }

      case 8:
      {
        // The social hub buttons' API settings (the client factory's interceptors and campaign)
        // and their shared item cache, as MiviLorButtonAdapter reads them.
        app.mivilor.MiviLorApiClientFactory api = (app.mivilor.MiviLorApiClientFactory) firstDependency.get();
        // The two interceptors come from the API client factory rather than being built here, and
        // the resulting config is paired with the repository from the second provider.
        return new app.mivilor.MiviLorRepoFactory(new app.mivilor.MiviLorApiConfig(api.noNetworkInterceptor, api.loggingInterceptor,
                new app.mivilor.MiviLorApiConfig.CampaignInfo(api.monetizationConfig.getCampaignId())), (MiviLorRepository) secondDependency.get());
      }

      case 9:
      return new ThemeButtonPresenter((ThemeRepository) firstDependency.get(), (Analytics) secondDependency.get());

      case 10:
      // The second Provider is passed unresolved, so DependencyBundle decides when, or whether,
      // its value is fetched.
      return new DependencyBundle((Context) firstDependency.get(), secondDependency);

      case 11: {
        Handler handler = (Handler) firstDependency.get();
        Context context = (Context) secondDependency.get();
        app.core.LongClickHandler cache = new app.core.LongClickHandler();
        new PointF();
        return cache;
      }

      case 12:
      return new ToastNotifier((Context) firstDependency.get(), (Handler) secondDependency.get());

      case 13:
      // The first dependency must yield a ToastNotifier. For example, a case-13 provider made by
      // create13 can take a case-12 SwitchingProvider from create12 as its first holder.
      return new ErrorHandler((ToastNotifier) firstDependency.get(), (AppContext) secondDependency.get());

      case 14:
      return new NetworkMonitor((Context) firstDependency.get(), (Handler) secondDependency.get());

      case 15:
      return new ModuleDependencies((UserPreferences) firstDependency.get(), (VibeRepository) secondDependency.get());

      case 16:
      return new LocaleTracker((Context) firstDependency.get(), (ClientPreferences) secondDependency.get());

      case 17:
      return new MlSdkState((MochaDatabaseProvider) firstDependency.get(), (r0_2) secondDependency.get());

      case 18:
      return new BrandClickHandler((Navigation) firstDependency.get(), (AnalyticsTracker) secondDependency.get());

      case 19:
      return new DeepLinkHandler((Context) firstDependency.get(), (IntentHandler) secondDependency.get());

      case 20:
      return new PackageNameHandler((Context) firstDependency.get(), (IntentHandler) secondDependency.get());

      case 21:
      return new ProductClickHandler((Navigation) firstDependency.get(), (AnalyticsTracker) secondDependency.get());

      case 22:
      return new QuickLinkClickHandler((Navigation) firstDependency.get(), (AnalyticsTracker) secondDependency.get());

      case 23:
      return new ConfigNavigation((ClientConfigHolder) firstDependency.get(), (Navigation) secondDependency.get());

      case 24:
      return new ConfigNavigationTracker((ClientConfigHolder) firstDependency.get(), (Navigation) secondDependency.get());

      case 25:
      return new SearchDependencies((MochaDatabaseProvider) firstDependency.get(), (MochaLinkFactory) secondDependency.get());

      case 26:
      return new SuggestionDependencies((MochaDatabaseProvider) firstDependency.get(), (MochaLinkFactory) secondDependency.get());

      case 27:
      return new SearchDependencies2((StopWordsLoader) firstDependency.get(), (MochaDatabaseProvider) secondDependency.get());

      case 28:
      return new MochaShopSdk((ClientPreferences) firstDependency.get(), (ProductClickHandler) secondDependency.get());

      default:
      // A wrong id only surfaces here if the providers' values fail these two casts. Otherwise it
      // silently yields a SyncConfig.
      return new SyncConfig((ClientPreferences) firstDependency.get(), (ClientConfigHolder) secondDependency.get());
    }
  }

  /**
   * Fixes id 12, so the first holder must yield a Context and the second a Handler for the
   * ToastNotifier branch.
   */
  public static SwitchingProvider create12(ContextHolder firstDependency,
      ContextHolder secondDependency) {
    return new SwitchingProvider(firstDependency, secondDependency, 12);
  }

  /**
   * Fixes id 13, so the first holder must yield a ToastNotifier and the second an AppContext for
   * the ErrorHandler branch.
   */
  public static SwitchingProvider create13(ContextHolder firstDependency,
      ContextHolder secondDependency) {
    return new SwitchingProvider(firstDependency, secondDependency, 13);
  }
}
