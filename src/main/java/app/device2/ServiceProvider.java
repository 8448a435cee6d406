/*
 * Provider-based factory that builds one of six object types, picked by index, from six injected
 * providers. Each get() call reads all six providers in order and constructs a new instance, so
 * nothing is cached here. Each provider's value is cast to the type the chosen branch expects, and
 * a wrong wiring fails with ClassCastException. Indices 0 to 4 build AnalyticsImpl, LiveScoreCard,
 * MochaAnalyticsSdk, MochaEventsSdk and SearchStateFactory; any other index builds
 * JalbedorTextViewModel.
 */
package app.device2;

import android.content.Context;
import android.os.Handler;

import app.styles.AbcBarStyles;
import app.analytics.LogsAnalyticsConsumer;
import app.assistant.ChatRepository;
import app.assistant.ChatRepository3;
import app.assistant.ChatSession;
import app.chat.controller.JalbedorTextViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import inject.ContextHolder;
import dagger.internal.Factory;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.ViewsHandler;
import analytics.Analytics;
import app.livescore.ui2.LiveScoreCardStyler;
import app.livescore.ui2.ThemeStyles;
import app.network.NetworkObserver;
import app.sheet.UpgradeStateProvider;
import livescore.LiveScoreCard;

import com.qualeren.sdk.MochaSdkConfig;
import com.qualeren.sdk.adverts.AboveKeyboardAdvert;
import com.qualeren.sdk.analytics.MochaAnalyticsSdk;
import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.events.internal.data.EventsDatabaseHolder;
import com.qualeren.sdk.events.internal.data.EventsSerializer;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.route.BrandClickHandler;
import com.qualeren.sdk.internal.framework.route.ClickDebouncer;
import com.qualeren.sdk.internal.framework.route.ClickStreams;
import com.qualeren.sdk.internal.framework.route.ConfigNavigationTracker;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;
import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;
import com.qualeren.sdk.search.internal.state.SearchStateFactory;
import com.qualeren.sdk.ump.UmpConfiguration;

public final class ServiceProvider implements inject.ContextHolder {
    /**
     * Fixed at construction, so one instance always builds the same type.
     */
    public final int index;
    /**
     * What provider1 to provider6 supply depends on index; in each branch their order matches the
     * built type's constructor arguments, so for index 0 provider2 must supply a
     * PropertiesInstaller.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;

    public ServiceProvider(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int index) {
        this.index = index;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            // Each call builds a fresh AnalyticsImpl, so its constructor's startup work is
            // repeated: the migration check, property writes, startup events and lifecycle
            // observer.
            case 0:
                Context context = (Context) this.provider1.get();
                PropertiesInstaller installer = (PropertiesInstaller) this.provider2.get();
                AnalyticsPreferences socialSource = (AnalyticsPreferences) this.provider3.get();
                InfoItemData data = (InfoItemData) this.provider4.get();
                LogsAnalyticsConsumer logsAnalyticsConsumer = (LogsAnalyticsConsumer) this.provider5.get();
                Handler handler = (Handler) this.provider6.get();
                return new AnalyticsImpl(context, installer, socialSource, data, logsAnalyticsConsumer, handler);
            // Reads a Context, a views handler, a lifecycle owner and three styling objects, in
            // that order.
            case 1:
                Context context2 = (Context) this.provider1.get();
                ViewsHandler viewsHandler = (ViewsHandler) this.provider2.get();
                LifecycleOwner owner = (LifecycleOwner) this.provider3.get();
                ThemeStyles styles = (ThemeStyles) this.provider4.get();
                AbcBarStyles abcBarStyles = (AbcBarStyles) this.provider5.get();
                LiveScoreCardStyler styler = (LiveScoreCardStyler) this.provider6.get();
                return new LiveScoreCard(context2, viewsHandler, owner, styles, abcBarStyles, styler);
            // Six click and route collaborators, passed to the constructor in provider order.
            case 2:
                ClickDebouncer clickDebouncer = (ClickDebouncer) this.provider1.get();
                BrandClickHandler brandClickHandler = (BrandClickHandler) this.provider2.get();
                ProductClickHandler productClickHandler = (ProductClickHandler) this.provider3.get();
                QuickLinkClickHandler quickLinkClickHandler = (QuickLinkClickHandler) this.provider4.get();
                ConfigNavigationTracker configNavigationTracker = (ConfigNavigationTracker) this.provider5.get();
                ClickStreams clickStreams = (ClickStreams) this.provider6.get();
                return new MochaAnalyticsSdk(clickDebouncer, brandClickHandler, productClickHandler, quickLinkClickHandler, configNavigationTracker, clickStreams);
            // The Context comes first here too, followed by preference, config, database,
            // serializer and work manager holders.
            case 3:
                Context context3 = (Context) this.provider1.get();
                ClientPreferences preferences = (ClientPreferences) this.provider2.get();
                ClientConfigHolder holder = (ClientConfigHolder) this.provider3.get();
                EventsDatabaseHolder databaseHolder = (EventsDatabaseHolder) this.provider4.get();
                EventsSerializer eventsSerializer = (EventsSerializer) this.provider5.get();
                WorkManagerProvider workManagerProvider = (WorkManagerProvider) this.provider6.get();
                return new MochaEventsSdk(context3, preferences, holder, databaseHolder, eventsSerializer, workManagerProvider);
            // provider2 supplies the same SDK config type that PropertiesInstaller takes.
            case 4:
                QuickLinksRepository quickLinksRepository = (QuickLinksRepository) this.provider1.get();
                MochaSdkConfig sdkConfig = (MochaSdkConfig) this.provider2.get();
                AboveKeyboardAdvert aboveKeyboardAdvert = (AboveKeyboardAdvert) this.provider3.get();
                NetworkObserver networkObserver = (NetworkObserver) this.provider4.get();
                UmpConfiguration umpConfiguration = (UmpConfiguration) this.provider5.get();
                UpgradeStateProvider upgradeStateProvider = (UpgradeStateProvider) this.provider6.get();
                return new SearchStateFactory(quickLinksRepository, sdkConfig, aboveKeyboardAdvert, networkObserver, umpConfiguration, upgradeStateProvider);
            // Every index other than 0 through 4, negative values included, builds
            // JalbedorTextViewModel. provider1 and provider2 must both supply a CoroutineDispatcher.
            default:
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.provider1.get();
                CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher) this.provider2.get();
                ChatRepository chatRepository = (ChatRepository) this.provider3.get();
                ChatRepository3 chatRepository2 = (ChatRepository3) this.provider4.get();
                // The slot is typed as the Analytics interface, which AnalyticsImpl from index 0
                // implements.
                Analytics analytics = (Analytics) this.provider5.get();
                ChatSession session = (ChatSession) this.provider6.get();
                return new JalbedorTextViewModel(ioDispatcher, defaultDispatcher, chatRepository, chatRepository2, analytics, session);
        }
    }
}
