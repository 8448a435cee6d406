/*
 * Vertical layout that lists quick links styled with the selected keyboard theme's colors. Outside
 * edit mode the constructor takes a QuickLinksViewModel and a ThemeProvider from
 * ComponentHolder.component, resets through unregisterListeners, registers themeObserver, adds a
 * QuickLinksRecyclerView whose clicks go to the view model, and applies colors. It then launches
 * two collectors: one on this view's scope that pushes itemsFlow into the list, and one on the
 * view model's scope that passes repository lists to QuickLinksMapper. Last, it asks the
 * repository to refresh and posts a screen-shown event. Detaching cancels both scopes' children
 * and removes the list.
 */
package app.quicklinks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.h0_2;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

import app.databinding2.JalbedorTextBinding;
import app.device2.AnalyticsImpl;
import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;
import app.factory.LazyProvider;
import app.proxy.CursorUtils;
import app.screens.FunctionRef;
import app.support.SdkHelpers;
import app.theme.ThemeProvider;
import app.theme2.ThemeRepository;
import app.util.Intrinsics;

import com.bumptech.glide.c_2;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

import app.flow.PlaceholderUtils;

import inject.ContextHolder;


import quicklinks.QuickLinksRecyclerView;



public final class QuickLinksView extends LinearLayout {
    public static final int DEFAULT_INDEX;
    public ThemeProvider keyboardThemesRepo;
    public QuickLinksRecyclerView quickLinksList;
    public final CoroutineScope scope;
    /**
     * Kept in a field so the very instance added as an update listener can later be passed to
     * removeUpdateListener.
     */
    public final LazyProvider themeObserver;
    public QuickLinksViewModel viewModel;

    public QuickLinksView(Context context) {
        super(context, (AttributeSet) null, 0);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CompletableJob parentJob = h0_2.f();
        mainDispatcher.getClass();
        // This view's own scope is built from the main dispatcher and a new parent job, separate
        // from the view model's scope.
        this.scope = h0_2.c(c_2.v0(mainDispatcher, parentJob));
        this.themeObserver = new LazyProvider(this, 10);
        setOrientation(1);
        // isInEditMode is true in layout previews, where the component lookup is skipped.
        if (!isInEditMode()) {
            MochaSdkComponent component = ComponentHolder.component;
            if (component != null) {
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) component.ioDispatcherProvider.get();
                QuickLinksSource quickLinksSource = new QuickLinksSource();
                Analytics analytics = (Analytics) component.analyticsProvider.get();
                this.viewModel = new QuickLinksViewModel(ioDispatcher, quickLinksSource, analytics);
                this.keyboardThemesRepo = (ThemeProvider) component.themeSourceProvider.get();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        }
        // Must follow the lookup above, because it reads the view model and theme repository
        // through getters that throw while unset.
        unregisterListeners();
        ((ThemeRepository) getKeyboardThemesRepo()).addUpdateListener((kotlin.jvm.functions.Function0) this.themeObserver);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        QuickLinksRecyclerView quickLinksRecyclerView = new QuickLinksRecyclerView(context2);
        quickLinksRecyclerView.setLayoutParams(new LayoutParams(-1, -2));
        QuickLinksViewModel viewModel2 = getViewModel();
        // Item clicks go to a function reference bound to the view model.
        quickLinksRecyclerView.setOnItemClicked(new FunctionRef(viewModel2, 22)::invoke);
        addView(quickLinksRecyclerView);
        // Kept in a field so applyColors and QuickLinksItemsCollector can reach the list; both
        // check it for null first.
        this.quickLinksList = quickLinksRecyclerView;
        applyColors();
        if (!isInEditMode()) {
            MutableStateFlow itemsFlow = getViewModel().itemsFlow;
            // Each list emitted by itemsFlow runs a QuickLinksItemsCollector on this view's scope,
            // which submits it to quickLinksList.
            PlaceholderUtils.launchIn(PlaceholderUtils.transformFlow(new QuickLinksItemsCollector(this, (Continuation) null), itemsFlow), this.scope);
            QuickLinksViewModel viewModel3 = getViewModel();
            Flow stateFlow = PlaceholderUtils.toStateFlow(((QuickLinksSource) viewModel3.quickLinksRepo).quickLinks);
            // Collected on the view model's scope, so cancelling that scope's children stops the
            // mapping while leaving this view's scope alone.
            PlaceholderUtils.launchIn(PlaceholderUtils.transformFlow((kotlin.jvm.functions.Function2) (list, continuation) -> new QuickLinksMapper(viewModel3).invoke((java.util.List) list, (Continuation) continuation), stateFlow), viewModel3.scope);
            JalbedorTextBinding jalbedorTextBinding = CursorUtils.binding;
            if (jalbedorTextBinding != null) {
                ((QuickLinksRepository) ((ContextHolder) jalbedorTextBinding.bottomError).get()).refresh();
                // Posted once per construction, so each QuickLinksPlugin.reset logs another
                // QUICK_LINKS screen view.
                AnalyticsEvent buildScreenShownEvent = SdkHelpers.buildScreenShownEvent(AnalyticsScreen.QUICK_LINKS, (String) null);
                ((AnalyticsImpl) viewModel3.analytics).postEvent(buildScreenShownEvent, false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }

    public final void applyColors() {
        // Reads the selected theme twice, once for the background color and once for the text
        // color.
        QuickLinksTheme quickLinksTheme = new QuickLinksTheme(((ThemeRepository) getKeyboardThemesRepo()).getSelectedTheme().attributes.getKeyboardBackgroundColor(), ((ThemeRepository) getKeyboardThemesRepo()).getSelectedTheme().attributes.getKeyboardTextColor());
        QuickLinksRecyclerView quickLinksRecyclerView = this.quickLinksList;
        // Skips styling once the list has been released, for example after detach.
        if (quickLinksRecyclerView != null) {
            quickLinksRecyclerView.applyStyle(quickLinksTheme);
        }
    }

    /**
     * Cancels the jobs of both scopes, removes children, drops the theme listener and the adapter. It runs on
     * construction and on detach, and throws if either dependency is unset.
     */
    public final void unregisterListeners() {
        // Cancels only the children, so both scope jobs stay usable for later launches.
        JobKt.cancelChildren(this.scope.getCoroutineContext(), null);
        JobKt.cancelChildren(getViewModel().scope.getCoroutineContext(), null);
        removeAllViews();
        ((ThemeRepository) getKeyboardThemesRepo()).removeUpdateListener((kotlin.jvm.functions.Function0) this.themeObserver);
        RecyclerView quickLinksRecyclerView = this.quickLinksList;
        if (quickLinksRecyclerView != null) {
            // The adapter is cleared before the reference is dropped, so the list is detached from
            // it.
            quickLinksRecyclerView.setAdapter(null);
        }
        this.quickLinksList = null;
    }

    /**
     * Ends in an exception rather than returning null while keyboardThemesRepo is unset.
     */
    public final ThemeProvider getKeyboardThemesRepo() {
        ThemeProvider themeSource = this.keyboardThemesRepo;
        if (themeSource != null) {
            return themeSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardThemesRepo");
        throw null;
    }

    /**
     * Ends in an exception rather than returning null while viewModel is unset.
     */
    public final QuickLinksViewModel getViewModel() {
        QuickLinksViewModel quickLinksViewModel = this.viewModel;
        if (quickLinksViewModel != null) {
            return quickLinksViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        // After detach the layout has no children and quickLinksList is null; nothing in this
        // class rebuilds them.
        unregisterListeners();
        super.onDetachedFromWindow();
    }

    public final void setKeyboardThemesRepo(ThemeProvider themeSource) {
        Intrinsics.checkNotNullParameter(themeSource, "<set-?>");
        this.keyboardThemesRepo = themeSource;
    }

    public final void setViewModel(QuickLinksViewModel quickLinksViewModel) {
        Intrinsics.checkNotNullParameter(quickLinksViewModel, "<set-?>");
        this.viewModel = quickLinksViewModel;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
