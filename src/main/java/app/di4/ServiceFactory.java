/*
 * Serves as a javax.inject Provider whose index, fixed at construction, picks which single
 * dependency get() creates. Each get() call asks the wrapped provider for its value, casts it to
 * the type that case needs and builds the result from it, so the wrapped provider must yield that
 * type or the cast throws ClassCastException. Nothing is cached: most cases construct a fresh
 * object per call, and any sharing is left to whoever holds this provider. Indexes 0 to 25 have
 * cases; any other index falls to the default, which builds an ItemStorage just as index 20 does.
 */
package app.di4;

import android.content.ClipboardManager;
import android.content.Context;

import analytics.Analytics;

import api.ApiService;

import com.qualeren.sdk.adverts.MochaAdvertsSdk;
import com.qualeren.sdk.content.MochaContentSdk;
import com.qualeren.sdk.events.internal.data.EventUserIdStore;
import com.qualeren.sdk.events.internal.data.EventsDatabaseHolder;
import com.qualeren.sdk.gifs.internal.TenorAdLoader;
import com.qualeren.sdk.internal.commons.SchedulerProvider;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.EventSubject;
import com.qualeren.sdk.internal.framework.data.StopWordsLoader;
import com.qualeren.sdk.internal.framework.database.DatabaseFactory;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.stemming.StemmerResolver;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;
import com.qualeren.sdk.internal.framework.security.MessageSigner;
import com.qualeren.sdk.internal.framework.security.SignerHolder;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionsState;
import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;
import com.qualeren.sdk.internal.repository.search.SearchDependencies2;
import com.qualeren.sdk.internal.repository.search.SearchRepository2;
import com.qualeren.sdk.internal.repository.search.SearchTextAnalyzer;
import com.qualeren.sdk.search.internal.viewholder.ViewHolderHelper;
import com.qualeren.sdk.sync.DatabaseProxyHolder;
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase;

import androidx.core.content.ContextCompat;

import inject.ContextHolder;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;



import yp.b_2;

import androidx.room.Room;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.sheet.AdsPreferences;

import storage.ItemStorage;

import tracking.EventTracker;

import app.util.Intrinsics;

public final class ServiceFactory implements ContextHolder {
  /**
   * Selects the case in get(); it never changes after construction, so one instance always yields
   * the same kind of object.
   */
  public final int index;
  /**
   * Supplies the input for the chosen case, read anew on every get() call.
   */
  public final Provider provider;

  public ServiceFactory(Provider provider, int index) {
    this.index = index;
    this.provider = provider;
  }

  /**
   * Wraps the holder with index 0, so each get() builds a new AppContext around the Context the
   * holder supplies.
   */
  public static ServiceFactory of(ContextHolder contextHolder) {
    return new ServiceFactory(contextHolder, 0);
  }

  // Creates the dependency selected by index from the wrapped provider's value.
  @Override
  public final Object get() {
  // Cases are matched by value, not by position, so 25 placed before 24 changes nothing; an
  // unlisted index reaches default.
  switch(index) {
      case 0:
        {
          // Case 0 wraps the Context in AppContext, whose constructor rejects null.
          Context context = ((Context) (provider.get()));
          return new AppContext(context);
        }
      case 1:
        {
          ClientConfigHolder configHolder = ((ClientConfigHolder) (provider.get()));
          return new MochaAdvertsSdk(configHolder);
        }
      case 2:
        {
          EventSubject eventSubject = ((EventSubject) (provider.get()));
          return new MochaContentSdk(eventSubject);
        }
      case 3:
        {
          ClientPreferences clientPreferences = ((ClientPreferences) (provider.get()));
          return new EventUserIdStore(clientPreferences);
        }
      case 4:
        {
          SchedulerProvider schedulerProvider = ((SchedulerProvider) (provider.get()));
          return new EventsDatabaseHolder(schedulerProvider);
        }
      case 5:
        {
          Context context = ((Context) (provider.get()));
          return new TenorAdLoader(context);
        }
      case 6:
        {
          MochaDatabaseProvider databaseProvider = ((MochaDatabaseProvider) (provider.get()));
          return new AnalyticsTracker(databaseProvider);
        }
      case 7:
        {
          Context context = ((Context) (provider.get()));
          return new StopWordsLoader(context);
        }
      case 8:
        {
          DatabaseFactory databaseFactory = ((DatabaseFactory) (provider.get()));
          // Builds the MochaDatabaseProvider type that cases 6 and 17 consume as their input;
          // whether they share one instance depends on the provider each is given.
          return new MochaDatabaseProvider(databaseFactory);
        }
      case 9:
        {
          Context context = ((Context) (provider.get()));
          return new StemmerResolver(context);
        }
      case 10:
        {
          ClientPreferences clientPreferences = ((ClientPreferences) (provider.get()));
          return new MochaLinkFactory(clientPreferences);
        }
      case 11:
        {
          MessageSigner signer = ((MessageSigner) (provider.get()));
          return new SignerHolder(signer);
        }
      case 12:
        {
          Context context = ((Context) (provider.get()));
          return new TriggerConditionsState(context);
        }
      case 13:
        {
          Context context = ((Context) (provider.get()));
          return new WorkManagerProvider(context);
        }
      case 14:
        {
          SearchTextAnalyzer textAnalyzer = ((SearchTextAnalyzer) (provider.get()));
          return new SearchRepository2(textAnalyzer);
        }
      case 15:
        {
          SearchDependencies2 analyzer = ((SearchDependencies2) (provider.get()));
          // Builds the SearchTextAnalyzer type that case 14 takes to make a SearchRepository2.
          return new SearchTextAnalyzer(analyzer);
        }
      case 16:
        {
          Context context = ((Context) (provider.get()));
          return new ViewHolderHelper(context);
        }
      case 17:
        {
          MochaDatabaseProvider databaseProvider = ((MochaDatabaseProvider) (provider.get()));
          return new DatabaseProxyHolder(databaseProvider);
        }
      case 18:
        {
          Context context = ((Context) (provider.get()));
          return new AdsPreferences(context);
        }
      case 19:
        {
          Analytics analytics = ((Analytics) (provider.get()));
          return new EventTracker(analytics);
        }
      case 20:
        {
          Context context = ((Context) (provider.get()));
          return new ItemStorage(context);
        }
      case 21:
        {
          Context context = ((Context) (provider.get()));
          Intrinsics.checkParameterNotNull(context, "context");
          // ContextCompat.getSystemService returns null when the service is not available, so
          // callers may receive null from this case.
          return (ClipboardManager) ContextCompat.getSystemService(context, ClipboardManager.class);
        }
      case 22:
        {
          Context context = ((Context) (provider.get()));
          Intrinsics.checkParameterNotNull(context, "context");
          // Room is given the application context, which lives as long as the process, rather than
          // the possibly shorter-lived passed context.
          Context applicationContext = context.getApplicationContext();
          Intrinsics.checkNotNullMessage(applicationContext, "getApplicationContext(...)");
          // The path comes from the passed context. For example, it resolves to
          // "<noBackupFilesDir>/jalbedor_text_database".
          return (JalbedorTextDatabase) Room.databaseBuilder(applicationContext, JalbedorTextDatabase.class, new File(context.getNoBackupFilesDir(), "jalbedor_text_database").getPath()).build();
        }
      case 23:
        {
          Retrofit retrofit = ((Retrofit) (provider.get()));
          Intrinsics.checkParameterNotNull(retrofit, "retrofit");
          // Retrofit generates an ApiService implementation from the interface's annotations; each
          // call builds a new one.
          Object obj = retrofit.create(ApiService.class);
          Intrinsics.checkNotNullMessage(obj, "create(...)");
          return (ApiService) obj;
        }
      case 25:
        {
          // The chat repository's resource resolver over the context the graph gives.
          return new app.chat.controller.ContextHolder((Context) provider.get());
        }
      case 24:
        {
          b_2 loggingInterceptor = ((b_2) (provider.get()));
          Intrinsics.checkParameterNotNull(loggingInterceptor, "loggingInterceptor");
          // The given interceptor is the only one added here; it sees each request and response at
          // the application level.
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          builder.interceptors().add(loggingInterceptor);
          // Read and connect timeouts are both 30 seconds; the write timeout keeps the builder's
          // default.
          TimeUnit timeUnit = TimeUnit.SECONDS;
          builder.readTimeout(30L, timeUnit);
          builder.connectTimeout(30L, timeUnit);
          return builder.build();
        }
      default:
        {
          // Any index outside 0 to 25 lands here and builds an ItemStorage, identical to case 20.
          Context context = ((Context) (provider.get()));
          return new ItemStorage(context);
        }
    }
  }
}
