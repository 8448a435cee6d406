/*
 * Runs the themes screen: bind sets up the view, network watching and the first load, and unbind
 * tears them down. Only bind creates compositeDisposable, so anything that adds to it must come
 * after bind; every subscription made while bound goes into it, and unbind disposes them all. The
 * first load zips the repository's default themes with the downloaded ones through ThemesMerger.
 * ThemesLoadCallback then shows the result and installs autoDownloadTask, which later reloads
 * through ThemeAutoDownloadTask. onPause brings each item's Selected state in line with the
 * repository's selected theme, and the other lifecycle callbacks do nothing.
 */
package app.themes2;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.databinding.ThemesButtonListBinding;
import app.core.Schedulers2;
import app.device2.AnalyticsImpl;
import app.di2.ThemeSourceHolder;
import app.di4.ErrorHandler;
import app.emoji.CallbackConsumer;
import app.emoji.FunctionRefAdapter;
import app.keyboard.components.ButtonState;
import app.keyboard.components.LifecycleListener;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.ViewStack;
import app.keyboard.components.ViewsHandler;
import app.network.NetworkMonitor;
import app.network.NetworkObserver;
import app.rx.AppSchedulers;
import app.support.SdkHelpers;
import app.theme.DownloadableTheme;
import app.theme.ResourceTheme;
import app.theme.ThemeBase;
import app.theme.ThemeRepositoryApi;
import app.theme2.ThemeRepository;
import app.theme2.ThemesLoader;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemeListCombiner;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFunctionReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import theme.ui.ItemState;
import theme.ui.KeyboardBackgroundDrawer;
import theme.ui.ThemeItemHolder;

@SuppressWarnings("unchecked")
public final class ThemesPresenter implements ThemesView, LifecycleListener {
    /**
     * Its get result is cast to ThemesButtons and ThemesButtonList in bind, and it is called again
     * on every bind.
     */
    public final ml.a_2 viewProvider;
    /**
     * Created anew in each bind and disposed in unbind; while it is null, before the first bind,
     * every access throws.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * The latest theme save from ThemeDownloadAction, kept so the next save can remove and cancel
     * it.
     */
    public Disposable disposable;
    public final ThemeRepositoryApi themesRepo;
    public final Schedulers2 schedulers;
    public final ErrorHandler errorPresenter;
    public final NetworkObserver networkObserver;
    public final ThemeSourceHolder syncStatus;
    public final LifecycleOwner lifecycleOwner;
    public final ViewsHandler viewsHandler;
    public final ThemesModel model;
    public final Analytics analytics;
    /**
     * Must be set before bind or unbind, both of which throw if it is null; bind marks it selected
     * and unbind clears that.
     */
    public ButtonState button;
    /**
     * Set to null by ThemeDownloadAction when a save starts.
     */
    public ThemeItemHolder pendingItem;
    /**
     * Set by ThemesLoadCallback once the first load succeeds and set to null by unbind.
     */
    public ThemeAutoDownloadTask autoDownloadTask;
    /**
     * The attached view: bind sets it and unbind clears it, and callbacks skip view work while it
     * is null.
     */
    public ThemesButtons currentPresenter;

    /** The repository the themes come from, as the Kotlin callers name it. */
    public final ThemeRepository getThemeRepository() {
        // The cast throws if themesRepo is some other ThemeRepositoryApi; the rest of the class
        // makes the same cast.
        return (ThemeRepository) themesRepo;
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * Builds one item per theme in input order, choosing the state by precedence: Selected if the
     * repository reports the theme selected, else Downloadable for a DownloadableTheme, else
     * Available. For example, a selected DownloadableTheme becomes Selected, not Downloadable.
     */
    public static final ArrayList<ThemeItemHolder> toThemeItems(ThemesPresenter presenter, List themes) {
        Iterable iterable = themes;
        // The initial capacity is the input's size, or 10 when the input is an Iterable that is
        // not a Collection.
        ArrayList<ThemeItemHolder> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        // Every element must be a ThemeBase, or the loop's cast throws ClassCastException.
        for (ThemeBase it : (Iterable<ThemeBase>) iterable) {
            ItemState state = ((ThemeRepository) presenter.themesRepo).isSelected(it) ? ItemState.Selected
                    : (it instanceof DownloadableTheme ? ItemState.Downloadable : ItemState.Available);
            // The single-type import wins over the same-package name, so this is
            // theme.ui.ThemeItemHolder, not this package's RecyclerView holder.
            ThemeItemHolder item = new ThemeItemHolder();
            item.themeItem = it;
            item.itemState = state;
            items.add(item);
        }

        return items;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final AnalyticsScreen getScreen() {
        return AnalyticsScreen.THEMES;
    }

    @Override
    public final void bind() {
        // Each bind posts one screen-shown event for THEMES before any setup.
        AnalyticsEvent event = SdkHelpers.buildScreenShownEvent(AnalyticsScreen.THEMES, null);
        ((AnalyticsImpl) analytics).postEvent(event, false);

        ButtonState button = this.button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
            throw null;
        }
        button.setSelected(true);
        // A new composite on every bind, because unbind disposes the old one and a disposed
        // composite would dispose anything added to it.
        this.compositeDisposable = new CompositeDisposable();

        ((LifecycleListenerRegistry) this.lifecycleOwner).addLifecycleListener(this);

        // The view is fetched on each bind and linked to this presenter before
        // buttonList.presenter is read below.
        ThemesButtons view = (ThemesButtons) this.viewProvider.get();
        ThemesButtonList buttonList = (ThemesButtonList) view;
        buttonList.presenter = this;
        ViewStack viewStack = (ViewStack) buttonList.viewsHandler;
        // The stack is reset, then given the binding's root as its root view.
        viewStack.reset();
        ThemesButtonListBinding binding = buttonList.binding;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        viewStack.setRootView(root);
        ((LifecycleListenerRegistry) buttonList.lifecycleOwner).addLifecycleListener(buttonList.lifecycleListener);
        ThemesView presenter = buttonList.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        ThemesFunctionReference onThemeClicked = new ThemesFunctionReference(presenter, 7);
        KeyboardBackgroundDrawer styles = buttonList.styles;
        // A new adapter is built on each bind from the click handler and the view's styles, and it
        // replaces the list's adapter.
        ThemesAdapter adapter = buttonList.adapter = new ThemesAdapter(onThemeClicked, styles);
        binding.themesList.setAdapter(adapter);
        buttonList.configureLayoutManager();
        NetworkMonitor networkMonitor = (NetworkMonitor) networkObserver;
        // The no-internet notice starts from the current state, and later changes arrive through
        // the subscription below.
        buttonList.showNoInternet(!networkMonitor.hasInternet());
        this.currentPresenter = view;

        Observable observable = networkMonitor.observeChanges();
        AppSchedulers appSchedulers = (AppSchedulers) schedulers;
        // Network changes are delivered on the main thread and errors go to errorPresenter; with
        // no subscribeOn, subscription happens on the thread running bind.
        Observable observed = observable.observeOn(appSchedulers.mainThread());
        FunctionRefAdapter onNetworkChanged = new FunctionRefAdapter(this, 21);
        CallbackConsumer onNext = new CallbackConsumer(18, onNetworkChanged);
        FunctionRefAdapter onNetworkError = new FunctionRefAdapter(errorPresenter, 22);
        Disposable networkDisposable = observed.subscribe(onNext, new CallbackConsumer(19, onNetworkError));
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            throw null;
        }
        compositeDisposable.add(networkDisposable);

        ThemesButtons currentView = this.currentPresenter;
        if (currentView != null) {
            ThemeRepository repository = (ThemeRepository) this.themesRepo;
            // Defaults are the repository's themes as they stand now, while downloaded themes load
            // through ThemesLoader on the repository's io dispatcher.
            Single defaults = Single.just(repository.themes);
            Intrinsics.checkNotNullExpressionValue(defaults, "just(...)");
            ThemesLoader loader = new ThemesLoader(repository, null);
            Single downloaded = com.bumptech.glide.d_2.p1(repository.ioDispatcher, loader);
            ThemesMerger merger = new ThemesMerger(this);
            // zipWith waits for both Singles and hands the default value first and the downloaded
            // value second to the combiner built around ThemesMerger. If either fails, the zip
            // fails and the error callback runs. The work runs on io and the callbacks on the main
            // thread.
            Single merged = defaults.zipWith(downloaded, new ThemeListCombiner(merger, 2))
                .observeOn(appSchedulers.mainThread())
                .subscribeOn(appSchedulers.io());
            // The two-argument constructor gives branch 1, the first-load path, and the failure
            // callback uses branch 2, the error path.
            ThemesLoadCallback onLoaded = new ThemesLoadCallback(currentView, this);
            CallbackConsumer onSuccess = new CallbackConsumer(14, onLoaded);
            ThemesLoadCallback onFailure = new ThemesLoadCallback(this, currentView, 2);
            Disposable loadDisposable = merged.subscribe(onSuccess, new CallbackConsumer(15, onFailure));
            CompositeDisposable disposables = this.compositeDisposable;
            if (disposables == null) {
                Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
                throw null;
            }
            disposables.add(loadDisposable);
        }

    }

    @Override
    public final void onPause() {
        // Syncs Selected with the repository. For example, if A shows Selected but B is selected,
        // A becomes Available and B becomes Selected. Items already in sync are not notified.
        // Nothing is synced until the initial load has succeeded and filled the model.
        if (this.autoDownloadTask == null) {
            return;
        }
        // Read once, so every item is compared against the same selected id.
        ResourceTheme selectedTheme = ((ThemeRepository) themesRepo).getSelectedTheme();
        ThemesModel model = this.model;
        // Throws if the repository reports no selected theme.
        Intrinsics.checkNotNullParameter(selectedTheme, "selectedTheme");
        // Visits downloads first and then defaults, in getAllThemes order; areEqual is null-safe,
        // so a null id matches only a null selected id.
        for (ThemeItemHolder item : model.getAllThemes()) {
            String id = item.themeItem.getThemeId();
            ItemState state = item.itemState;
            ItemState selected = ItemState.Selected;
            boolean isSelected = state == selected;
            String selectedId = selectedTheme.themeId;
            if (isSelected && !Intrinsics.areEqual(id, selectedId)) {
                item.itemState = ItemState.Available;
                item.notifyPropertyChanged(16);
                continue;
            }
            if (!isSelected && Intrinsics.areEqual(id, selectedId)) {
                item.itemState = selected;
                item.notifyPropertyChanged(16);
            }
        }
    }

    @Override
    public final void unbind() {
        // Cleared first so that the next bind's ThemesMerger builds downloadedThemes from empty
        // rather than appending to this bind's items.
        this.model.downloadedThemes.clear();
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            throw null;
        }
        // Cancels network watching, the first load, refreshes and any save still running; a
        // disposed composite cannot be reused, so bind creates a new one.
        compositeDisposable.dispose();
        ThemeAutoDownloadTask autoDownloadTask = this.autoDownloadTask;
        if (autoDownloadTask != null) {
            // Unregisters the task that ThemesLoadCallback added as a listener.
            this.syncStatus.themes.removeListener(autoDownloadTask);
        }

        // With this null, onPause skips syncing until the next first load succeeds.
        this.autoDownloadTask = null;

        ((ViewStack) this.viewsHandler).clear();
        ((LifecycleListenerRegistry) lifecycleOwner).removeLifecycleListener(this);

        ButtonState button = this.button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
            throw null;
        }
        button.setSelected(false);
        // The same view teardown the load-error path performs, skipped when no view is attached.
        ThemesButtons currentView = this.currentPresenter;
        if (currentView != null) {
            ThemesButtonList buttonList = (ThemesButtonList) currentView;
            ViewStack viewStack = (ViewStack) buttonList.viewsHandler;
            viewStack.clear();
            viewStack.reset();
            ((LifecycleListenerRegistry) buttonList.lifecycleOwner).removeLifecycleListener(buttonList.lifecycleListener);
        }

        this.currentPresenter = null;
    }

    /**
     * Every dependency is null-checked here, while compositeDisposable, button and the view fields
     * stay unset until bind or outside code sets them.
     */
    public ThemesPresenter(ml.a_2 viewProvider,
                           ThemeRepositoryApi themesRepo, Schedulers2 schedulers,
                           ErrorHandler simpleErrorPresenter, NetworkObserver networkObserver, ThemeSourceHolder syncStatusContext,
                           LifecycleOwner lifecycleOwner, ViewsHandler viewsHandler,
                           ThemesModel model, Analytics analytics) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(themesRepo, "themesRepo");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(simpleErrorPresenter, "simpleErrorPresenter");
        Intrinsics.checkNotNullParameter(networkObserver, "networkObserver");
        Intrinsics.checkNotNullParameter(syncStatusContext, "syncStatusContext");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.viewProvider = viewProvider;
        this.themesRepo = themesRepo;
        this.schedulers = schedulers;
        this.errorPresenter = simpleErrorPresenter;
        this.networkObserver = networkObserver;
        this.syncStatus = syncStatusContext;
        this.lifecycleOwner = lifecycleOwner;
        this.viewsHandler = viewsHandler;
        this.model = model;
        this.analytics = analytics;
    }


}
