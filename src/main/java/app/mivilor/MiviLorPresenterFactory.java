/*
 * Dagger factory that builds a new MiviLorPresenter on each get call. The view provider is passed
 * through without being resolved, so the presenter can ask it for a new content view on every
 * attach; every other provider is resolved once per call.
 */
package app.mivilor;

import android.content.Context;

import analytics.Analytics;
import app.analytics.KeyboardAnalytics;
import app.core.DependencyBundle;
import app.core.LinkOpener;
import app.core.Schedulers2;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.di4.ErrorHandler;
import app.keyboard.components.Editor;
import app.keyboard.components.KeysHandler;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.ViewsHandler;
import app.network.NetworkObserver;

/**
 * Builds a new MiviLorPresenter on every get, resolving each dependency from its provider at
 * that moment.
 */
public final class MiviLorPresenterFactory implements Factory {
    /**
     * One provider for each MiviLorPresenter constructor argument, stored in the same order.
     */
    public final Provider errorHandler;
    public final Provider schedulers;
    public final Provider viewProvider;
    public final Provider linkNavigator;
    public final Provider networkObserver;
    public final Provider lifecycleOwner;
    public final Provider viewsHandler;
    public final Provider humanDateFormatter;
    public final Provider context;
    public final Provider keysHandler;
    public final Provider navigator;
    public final Provider analytics;
    public final Provider editor;
    public final Provider keyboardAnalytics;

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public MiviLorPresenterFactory(Provider errorHandler, Provider schedulers, Provider viewProvider,
                                     Provider linkNavigator, Provider networkObserver,
                                     Provider lifecycleOwner, Provider viewsHandler,
                                     Provider humanDateFormatter, Provider context,
                                     Provider keysHandler, Provider navigator, Provider analytics,
                                     Provider editor, Provider keyboardAnalytics) {
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.viewProvider = viewProvider;
        this.linkNavigator = linkNavigator;
        this.networkObserver = networkObserver;
        this.lifecycleOwner = lifecycleOwner;
        this.viewsHandler = viewsHandler;
        this.humanDateFormatter = humanDateFormatter;
        this.context = context;
        this.keysHandler = keysHandler;
        this.navigator = navigator;
        this.analytics = analytics;
        this.editor = editor;
        this.keyboardAnalytics = keyboardAnalytics;
    }

    /**
     * Each call resolves the providers again, so whether presenters share a dependency depends on
     * how that provider is scoped. Each cast throws ClassCastException if a provider yields an
     * unexpected type.
     */
    @Override
    public final Object get() {
        ErrorHandler errorHandlerInstance = (ErrorHandler) this.errorHandler.get();
        Schedulers2 schedulersInstance = (Schedulers2) this.schedulers.get();
        // Kept as a provider because the presenter queries it on each attach.
        Provider viewProviderInstance = this.viewProvider;
        LinkOpener linkOpener = (LinkOpener) this.linkNavigator.get();
        NetworkObserver networkObserverInstance = (NetworkObserver) this.networkObserver.get();
        LifecycleOwner lifecycleOwnerInstance = (LifecycleOwner) this.lifecycleOwner.get();
        ViewsHandler viewsHandlerInstance = (ViewsHandler) this.viewsHandler.get();
        DependencyBundle dateFormatter = (DependencyBundle) this.humanDateFormatter.get();
        Context contextInstance = (Context) this.context.get();
        KeysHandler keysHandlerInstance = (KeysHandler) this.keysHandler.get();
        Navigator navigatorInstance = (Navigator) this.navigator.get();
        Analytics analyticsInstance = (Analytics) this.analytics.get();
        Editor editorInstance = (Editor) this.editor.get();
        KeyboardAnalytics keyboardAnalyticsInstance = (KeyboardAnalytics) this.keyboardAnalytics.get();

        // Arguments follow the order of the presenter constructor's parameters; since several
        // share supertypes only by cast, swapping two would fail at the casts or the null checks.
        return new MiviLorPresenter(errorHandlerInstance,
                schedulersInstance,
                viewProviderInstance,
                linkOpener,
                networkObserverInstance,
                lifecycleOwnerInstance,
                viewsHandlerInstance,
                dateFormatter,
                contextInstance,
                keysHandlerInstance,
                navigatorInstance,
                analyticsInstance,
                editorInstance,
                keyboardAnalyticsInstance);
    }
}
