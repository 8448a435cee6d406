/*
 * Builds one of six dependency-injection products from seven positional providers, with index
 * choosing the product: 0 a ThemeRepository, 1 a GifsViewModel, 2 a MiviLorContentView, 3 a
 * DatabaseFactory, 4 a ChatRepository, and any other value a TooltipAssistantService. get resolves
 * the providers it needs in order and passes them straight to the product's constructor, so the
 * n-th provider always feeds the n-th constructor argument. Only the GifsViewModel branch passes a
 * provider on without calling it.
 */
package app.theme2;

import android.content.Context;

import app.activation.data.ActivationRepository;
import api.ApiCaller;
import app.assistant.ChatRepository;
import app.assistant.ChatRepository3;
import app.assistant.ChatSession;
import app.assistant.TooltipAssistantService;
import analytics.Analytics;
import app.chat.controller.ContextHolder;
import com.qualeren.keyboard.framework.themes.internal.database.ThemesDatabase;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.database.DatabaseFactory;
import com.qualeren.sdk.internal.framework.database.sql.SqlTableBuilder;
import com.qualeren.sdk.internal.framework.database.sql.TableDataSpec;
import com.qualeren.sdk.internal.framework.database.stemming.StemmerResolver;
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.Lazy;
import dagger.internal.Factory;
import app.inject.Providers;
import app.mivilor.players.TwitchController;
import app.mivilor.players.YoutubeController;
import kotlin.jvm.functions.Function1;
import app.vibes3.GifsPanelAdapter;
import app.vibes3.GifsViewModel;
import javax.inject.Provider;
import injection.InjectionFactory;
import com.squareup.moshi.Moshi;
import app.keyboard.components.Editor;
import keyboard.KeyboardLifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.ViewsHandler;
import app.mivilor.MiviLorContentView;
import app.mivilor.MiviLorDependencies;
import app.mivilor.MiviLorStyles;
import storage.ItemStorage;
import app.di2.ThemeSourceHolder;

public final class ProviderFactory implements Factory {
  /**
   * Fixed at construction; every value outside 0 to 4, negatives included, selects the
   * TooltipAssistantService branch.
   */
  public final int index;

  /**
   * What each provider must supply depends on index; for index 0 the first must yield a Context
   * and the seventh a CoroutineDispatcher.
   */
  public final Provider first;

  public final Provider second;

  public final Provider third;

  public final Provider fourth;

  public final Provider fifth;

  public final Provider sixth;

  public final Provider seventh;

  /**
   * index comes last in the argument list even though it is assigned first; the providers must be
   * given in the order the chosen branch reads them.
   */
  public ProviderFactory(Provider first, Provider second, Provider third,
      Provider fourth, Provider fifth, Provider sixth, Provider seventh,
      int index) {
    this.index = index;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
  }

  /**
   * Keeps no instance, so every call constructs a new product; whether its dependencies are shared
   * is up to the providers passed in.
   */
  @Override
  public final Object get() {
    int i = index;
    Provider p7 = seventh;
    Provider p6 = sixth;
    Provider p5 = fifth;
    Provider p4 = fourth;
    Provider p3 = third;
    Provider p2 = second;
    Provider p1 = first;
    // Casts happen only when a branch runs, so a provider wired to the wrong slot fails with
    // ClassCastException on the first get, not when the factory is built.
    switch (i) {
      case 0:
        Context context = (Context) p1.get();
        Moshi jsonMapper = (Moshi) p2.get();
        ThemePreferences themePreferences = (ThemePreferences) p3.get();
        ThemesDatabase themesDatabase = (ThemesDatabase) p4.get();
        ActivationRepository activationRepository = (ActivationRepository) p5.get();
        CoroutineScope coroutineScope = (CoroutineScope) p6.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) p7.get();

        return new ThemeRepository(context, jsonMapper, themePreferences, themesDatabase,
            activationRepository, coroutineScope, dispatcher);

      case 1:
        Editor editor = (Editor) p1.get();
        app.keyboard.components.LifecycleOwner lifecycleOwner = (app.keyboard.components.LifecycleOwner) p2.get();
        GifsPanelAdapter gifsPanelAdapter = (GifsPanelAdapter) p3.get();

        // p4.get is not called here; the provider goes to GifsViewModel wrapped in
        // InjectionFactory with mode 2 and then in a dagger Lazy.
        Lazy lazyProvider = Providers.lazy(new InjectionFactory(p4, 2));

        Navigator navigator = (Navigator) p5.get();
        ThemeSourceHolder themeSourceHolder = (ThemeSourceHolder) p6.get();
        CoroutineScope scope = (CoroutineScope) p7.get();

        return new GifsViewModel(editor, lifecycleOwner, gifsPanelAdapter, lazyProvider, navigator,
            themeSourceHolder, scope);

      case 2:
        Context context2 = (Context) p1.get();
        ViewsHandler viewsHandler = (ViewsHandler) p2.get();
        MiviLorStyles miviLorStyles = (MiviLorStyles) p3.get();
        TwitchController twitchController = (TwitchController) p4.get();
        YoutubeController youtubeController = (YoutubeController) p5.get();
        MiviLorDependencies miviLorDependencies = (MiviLorDependencies) p6.get();
        KeyboardLifecycleOwner lifecycleOwner2 = (KeyboardLifecycleOwner) p7.get();

        return new MiviLorContentView(context2, viewsHandler, miviLorStyles, twitchController,
            youtubeController, miviLorDependencies, lifecycleOwner2);

      case 3:
        Context context3 = (Context) p1.get();
        ClientPreferences clientPreferences = (ClientPreferences) p2.get();
        TableDataSpec tableData = (TableDataSpec) p3.get();
        SqlTableBuilder sqlTableGenerator = (SqlTableBuilder) p4.get();
        StemmerResolver stemmerResolver = (StemmerResolver) p5.get();
        String str = (String) p6.get();
        zl.k_2 actionCallback = (zl.k_2) p7.get();

        return new DatabaseFactory(context3, clientPreferences, tableData, sqlTableGenerator,
            stemmerResolver, str, actionCallback);

      case 4:
        // Branch 4 and the default branch both need an ApiCaller, an ItemStorage and a
        // CoroutineDispatcher, but the default branch reads them one slot later because its
        // Context comes first; ChatSession and Analytics sit in slots 6 and 7 in both branches.
        ApiCaller apiCaller = (ApiCaller) p1.get();
        ItemStorage localStorage = (ItemStorage) p2.get();
        CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) p3.get();
        JalbedorTextDatabase jalbedorTextDatabase = (JalbedorTextDatabase) p4.get();
        ContextHolder contextHolder = (ContextHolder) p5.get();
        ChatSession chatSession = (ChatSession) p6.get();
        Analytics topicModel = (Analytics) p7.get();

        return new ChatRepository(apiCaller, localStorage, ioDispatcher, jalbedorTextDatabase,
            contextHolder, chatSession, topicModel);

      default:
        Context context4 = (Context) p1.get();
        ApiCaller apiCaller2 = (ApiCaller) p2.get();
        ItemStorage localStorage2 = (ItemStorage) p3.get();
        CoroutineDispatcher ioDispatcher2 = (CoroutineDispatcher) p4.get();
        ChatRepository3 chatRepository3 = (ChatRepository3) p5.get();
        ChatSession chatSession2 = (ChatSession) p6.get();
        Analytics rateLimiter = (Analytics) p7.get();

        return new TooltipAssistantService(context4, apiCaller2, localStorage2, ioDispatcher2,
            chatRepository3, chatSession2, rateLimiter);
    }
  }
}
