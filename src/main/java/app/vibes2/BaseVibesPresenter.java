/*
 * Drives a vibe screen for stickers, GIFs or wallpapers on top of SearchController. Subclasses
 * supply the screen type and the loading, while this class turns vibes into grid items, posts
 * analytics and sends a chosen vibe. onAttach has to run first, because it builds the
 * VibeCapability from the current editor, and createItems and performAction throw while that is
 * unset. Section, item and search loads run on the IO dispatcher and come back as Singles.
 * currentSection2 is shared state: selectSection sets it, and setValue and selectSection post
 * tapped events only once it exists.
 */
package app.vibes2;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import kotlin.NoWhenBranchMatchedException;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx2.RxCompletableKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import app.backnav.CallbackAdapter;
import app.core.AppLog;
import app.core.Schedulers2;
import app.device2.AnalyticsImpl;
import app.di4.ErrorHandler;
import app.emoji.CallbackConsumer;
import app.emoji.FunctionRefAdapter;
import app.emoji.SearchController;
import app.helpers.AppUtils;
import app.item.HeaderItem;
import app.item.NamedItem;
import app.item.SelectableItem;
import app.keyboard.components.Editor;
import app.keyboard.components.KeyboardEditor;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.TaskStack;
import app.keyboard.components.Toolbar;
import app.keyboard.components.ViewsHandler;
import app.keyboard.ui.ListenerRegistry;
import javax.inject.Provider;
import app.rx.AppSchedulers;
import app.support.SdkHelpers;
import app.deps.Dependency;
import app.ui2.KeyboardBackgroundProvider;
import app.util.Checks;
import app.vibe2.VibeCapability;
import app.vibe2.VibeCapabilityProvider;
import app.vibes.SwitchedCallback;
import app.wiring.MappingFunction;

import com.bumptech.glide.d_2;
import com.qualeren.keyboard.framework.ads.NimbusFullscreenAdActivity;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.adverts.NimbusFullscreenAdvert;
import com.qualeren.sdk.internal.ImageUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseVibesPresenter extends SearchController {
    public final Context context4;
    public final Editor editor4;
    /**
     * Null until onAttach builds it. createItems and performAction raise an uninitialized-property
     * error while it is still null.
     */
    public VibeCapability vibeCapability;
    public final Schedulers2 schedulers3;
    public final Navigator navigator3;
    /**
     * Always 3, and getMinQueryLength returns it, so the superclass also receives 3 as its minimum
     * query length.
     */
    public final int columnCount = 3;
    public final ErrorHandler errorPresenter2;
    /**
     * The analytics screen (screen name plus section name) of the last selected section. It is
     * null before the first selectSection, and while it is null the tapped events are not posted.
     */
    public AnalyticsScreen currentSection2;
    /**
     * Load coroutine for the current section. selectSection replaces it after cancelling the old
     * one, and detach cancels it, so a stale section cannot keep loading.
     */
    public Job loadJob;
    public final VibeCapabilityProvider vibesCapabilityResolver;
    public final VibeInserter sendVibe;
    public final Analytics analytics;
    public final NimbusFullscreenAdvert nimbusFullscreenAdvert;

    public BaseVibesPresenter(CoroutineDispatcher ioDispatcher, Context context4, Toolbar toolbarView, Editor editor, LifecycleOwner lifecycleOwner, Schedulers2 schedulers3, Navigator navigator3, ErrorHandler errorPresenter2, ViewsHandler viewsHandler, VibeEditorBase vibeEditorBase, KeyboardBackgroundProvider keyboardBackgroundProvider, VibeCapabilityProvider vibeCapabilityProvider, VibeInserter vibeInserter, Provider provider, Analytics analytics, ListenerRegistry browserPopupLifecycleOwner, NimbusFullscreenAdvert nimbusFullscreenAdvert) {
        // Most dependencies go straight to SearchController. The editor is cast to KeyboardEditor
        // here and again in onAttach, so the Editor passed in has to be a KeyboardEditor.
        super(ioDispatcher, context4, toolbarView, (KeyboardEditor) editor, lifecycleOwner, schedulers3, navigator3, errorPresenter2, viewsHandler, vibeEditorBase, keyboardBackgroundProvider, provider, browserPopupLifecycleOwner);
        // Every dependency is rejected when null before any field is assigned. Each check reports
        // the name given to it.
        Checks.checkParameterIsNotNull(ioDispatcher, "mainDispatcher");
        Checks.checkParameterIsNotNull(context4, "context");
        Checks.checkParameterIsNotNull(toolbarView, "toolbar");
        Checks.checkParameterIsNotNull(editor, "editor");
        Checks.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        Checks.checkParameterIsNotNull(schedulers3, "schedulers");
        Checks.checkParameterIsNotNull(navigator3, "navigator");
        Checks.checkParameterIsNotNull(errorPresenter2, "errorPresenter");
        Checks.checkParameterIsNotNull(viewsHandler, "viewsHandler");
        Checks.checkParameterIsNotNull(vibeEditorBase, "vibesButton");
        Checks.checkParameterIsNotNull(keyboardBackgroundProvider, "styles");
        Checks.checkParameterIsNotNull(vibeCapabilityProvider, "vibesCapabilityResolver");
        Checks.checkParameterIsNotNull(vibeInserter, "sendVibe");
        Checks.checkParameterIsNotNull(provider, "viewProvider");
        Checks.checkParameterIsNotNull(analytics, "analytics");
        Checks.checkParameterIsNotNull(browserPopupLifecycleOwner, "browserPopupLifecycleOwner");
        Checks.checkParameterIsNotNull(nimbusFullscreenAdvert, "nimbusFullscreenAdvert");
        this.context4 = context4;
        this.editor4 = editor;
        this.schedulers3 = schedulers3;
        this.navigator3 = navigator3;
        this.errorPresenter2 = errorPresenter2;
        this.vibesCapabilityResolver = vibeCapabilityProvider;
        this.sendVibe = vibeInserter;
        this.analytics = analytics;
        this.nimbusFullscreenAdvert = nimbusFullscreenAdvert;
    }

    public abstract Object loadVibes(Continuation continuation2);

    /**
     * Chooses three things: the analytics screen in selectSection, the extra sent to the ad
     * activity in refresh, and the vibe type handed to the inserter in performAction.
     */
    public abstract Vibe.Type getScreenType();

    /**
     * Returns null by default, which makes onAttach skip the subscription. An override can return
     * a stream whose items reach ActionCallback on the main scheduler.
     */
    public Observable createVibesObservable() {
        return null;
    }

    public final AnalyticsScreen getAnalyticsScreen() {
        return this.currentSection2;
    }

    @Override // app.emoji.SearchController
    public void detach() {
        // Cancels the pending section load before it stops listening for vibe syncs and before the
        // superclass runs its own detach.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        Dependency.secondary().vibes.unregister(new CallbackAdapter(this, 14));
        super.detach();
    }

    @Override // app.emoji.SearchController
    public void onAttach() {
        super.onAttach();
        // EditorInfo of the field currently being edited, taken from the input method service. The
        // capability built from it decides which creative MIME types can be used.
        EditorInfo currentInputEditorInfo = ((KeyboardEditor) this.editor4).inputMethodService.getCurrentInputEditorInfo();
        VibeCapability build = this.vibesCapabilityResolver.buildCapability(currentInputEditorInfo);
        // Without a capability no item can be built or sent. The error goes to the error handler
        // and the navigation stack is cleared, and the method returns before it subscribes or
        // registers for syncs.
        if (build == null) {
            Error error = new Error("VibeCapability cannot be null");
            this.errorPresenter2.handleError(error);
            ((TaskStack) this.navigator3).clear();
            return;
        }
        this.vibeCapability = build;
        Observable createVibesObservable = createVibesObservable();
        if (createVibesObservable != null) {
            Schedulers2 schedulers2 = this.schedulers3;
            // The work is subscribed on the IO scheduler and observed on main. Errors go to the
            // root log tree through FunctionRefAdapter.
            Disposable subscribe = createVibesObservable.observeOn(((AppSchedulers) schedulers2).main()).subscribeOn(((AppSchedulers) schedulers2).io()).subscribe(new CallbackConsumer(2, new ActionCallback(this, 19)), new CallbackConsumer(3, new FunctionRefAdapter(AppLog.rootTree, 7)));
            if (subscribe != null) {
                // Added to the controller's disposables so this subscription is disposed together
                // with them.
                getDisposables().add(subscribe);
            }
        }
        // onVibesSynchronized: refresh now if vibes have synced, and again on each vibes sync.
        Dependency.secondary().vibes.register(new CallbackAdapter(this, 13));
    }

    @Override // app.emoji.SearchController
    public final void setValue(Object obj) {
        MediaViewInfo mediaViewInfo = (MediaViewInfo) obj;
        Checks.checkParameterIsNotNull(mediaViewInfo, "viewItem");
        super.setValue(mediaViewInfo);
        // Taps that come before the first selectSection still reach the superclass, but no tapped
        // event is posted for them because there is no section to report against.
        if (this.currentSection2 != null) {
            ((AnalyticsImpl) this.analytics).postEvent(SdkHelpers.buildButtonTappedEvent(mediaViewInfo.getVibe().getAnalyticsID(), this.currentSection2, mediaViewInfo.getDescription(), mediaViewInfo.getIndex()), false);
        }
    }

    @Override // app.emoji.SearchController
    public final Single loadSections() {
        // Sections, items and search results are each built by a coroutine object. The object is
        // run on the IO dispatcher and returned as a Single through d_2.p1.
        return d_2.p1(Dispatchers.getIO(), new HasRecentGifsCall(this));
    }

    @Override // app.emoji.SearchController
    public final Single loadItems() {
        return d_2.p1(Dispatchers.getIO(), new BuildVibeListCoroutine(this, null));
    }

    @Override // app.emoji.SearchController
    public final int getMinQueryLength() {
        // Returns columnCount, which is 3.
        return this.columnCount;
    }

    @Override // app.emoji.SearchController
    public final void clearResults() {
        // Launches LoadPreviewsCoroutine in the presenter scope. The job it returns is not stored
        // in loadJob.
        d_2.L0(this.scope, null, 0, new LoadPreviewsCoroutine(this, null), 3);
    }

    @Override // app.emoji.SearchController
    public ArrayList createItems(int i, List list) {
        MediaView2 createMediaViewItem;
        Checks.checkParameterIsNotNull(list, "vibes");
        Iterable iterable = (Iterable) list;
        ArrayList items = new ArrayList();
        int i2 = 0;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            // The counter only goes negative after an int overflow, and that case throws instead
            // of producing negative indexes.
            if (i2 >= 0) {
                Vibe vibe = (Vibe) next;
                VibeCapability vibeCapability = this.vibeCapability;
                // This is checked for each vibe. With an empty list the loop never runs, and an
                // empty result comes back even before attach.
                if (vibeCapability == null) {
                    Checks.throwUninitializedPropertyAccess("vibeCapability");
                    throw null;
                }
                List<Vibe.Creative> creatives = vibe.getCreatives();
                // Prefer a format the editor accepts, then one that can be shared by intent
                Vibe.Creative pickLargestCreative = VibeCapability.pickLargestCreative(vibeCapability.editorMimeTypes, creatives);
                if (pickLargestCreative == null) {
                    pickLargestCreative = VibeCapability.pickLargestCreative(vibeCapability.intentMimeTypes, creatives);
                }
                // A vibe with no usable creative produces no item but still uses up an index. If
                // the second of three vibes is dropped, the two items get indexes offset and
                // offset + 2.
                if (pickLargestCreative != null) {
                    // The aspect ratio uses float division. A 480x240 creative gives 2.0, and a
                    // zero height gives Infinity, or NaN when the width is also zero, without
                    // throwing.
                    createMediaViewItem = new MediaView2(vibe.getThumbnail(), (float) pickLargestCreative.getWidth() / pickLargestCreative.getHeight(), vibe, pickLargestCreative, i2 + i, pickLargestCreative);
                } else {
                    createMediaViewItem = null;
                }
                if (createMediaViewItem != null) {
                    items.add(createMediaViewItem);
                }
                i2 = i3;
            } else {
                AppUtils.throwIndexOverflow();
                throw null;
            }
        }
        return items;
    }

    @Override // app.emoji.SearchController
    public final void refresh() {
        super.refresh();
        Object obj = ImageUtils.heightPattern;
        // Each refresh can open a fullscreen ad. A fraction sampled from the current time is
        // compared with the advert's probability: with a probability of 0.25, the ad opens
        // whenever the sample is at most 0.25.
        if (AppUtils.sampleFor(System.currentTimeMillis()).toFraction() <= this.nimbusFullscreenAdvert.getProbability()) {
            int defaultValue = NimbusFullscreenAdActivity.DEFAULT_VALUE;
            Vibe.Type screenType = getScreenType();
            Context context4 = this.context4;
            Checks.checkParameterIsNotNull(context4, "context");
            Checks.checkParameterIsNotNull(screenType, "screenType");
            Intent intent = new Intent(context4, NimbusFullscreenAdActivity.class);
            // The activity receives the screen type as its enum ordinal, so the value depends on
            // the order of the Vibe.Type constants.
            intent.putExtra("com.qualeren.keyboard.framework.ads.EXTRA_SCREEN_TYPE", screenType.ordinal());
            intent.addFlags(268435456);
            context4.startActivity(intent);
        }
    }

    @Override // app.emoji.SearchController
    public Single queryItems(CharSequence charSequence) {
        Checks.checkParameterIsNotNull(charSequence, "text");
        // Search follows the same path as the other loads: a SearchVibesCoroutine carrying the
        // query text, run on the IO dispatcher.
        return d_2.p1(Dispatchers.getIO(), new SearchVibesCoroutine(this, charSequence, null));
    }

    @Override // app.emoji.SearchController
    public final Completable performAction(Object obj) {
        MediaViewInfo mediaViewInfo = (MediaViewInfo) obj;
        Checks.checkParameterIsNotNull(mediaViewInfo, "vibeView");
        Vibe.Type screenType = getScreenType();
        VibeCapability vibeCapability = this.vibeCapability;
        if (vibeCapability != null) {
            VibeInserter vibeInserter = this.sendVibe;
            Checks.checkParameterIsNotNull(screenType, "vibeType");
            Vibe.Creative format = mediaViewInfo.getFormat();
            ContextHolder contextHolder = vibeInserter.downloadVibe;
            Checks.checkParameterIsNotNull(format, "format");
            // Single.create is lazy, so nothing in the chain runs until the returned Completable
            // is subscribed. SwitchedCallback gets the downloader's ContextHolder and the chosen
            // format.
            Single create = Single.create(new SwitchedCallback(18, contextHolder, format));
            Checks.checkNotNullExpressionValue(create, "create(...)");
            // VibeUriMapper turns the Single's value into the sending step, using the screen type,
            // the capability and the tapped item.
            Completable flatMapCompletable = create.flatMapCompletable(new MappingFunction(6, new VibeUriMapper(vibeInserter, screenType, vibeCapability, mediaViewInfo)));
            kotlinx.coroutines.CoroutineDispatcher coroutineContext = Dispatchers.getIO();
            // andThen records the recent vibe on IO only after sending completes. If sending
            // fails, the recent step is skipped and the error reaches the subscriber.
            Completable create2 = flatMapCompletable.andThen(RxCompletableKt.rxCompletable(coroutineContext, new AddRecentVibeCall(mediaViewInfo)));
            Checks.checkNotNullExpressionValue(create2, "andThen(...)");
            return create2;
        }
        // Reached only when performAction runs before onAttach has set the capability.
        Checks.throwUninitializedPropertyAccess("vibeCapability");
        throw null;
    }

    @Override // app.emoji.SearchController
    public final void selectSection(SelectableItem selectableItem, Integer num, boolean z) {
        Checks.checkParameterIsNotNull(selectableItem, "section");
        super.selectSection(selectableItem, num, z);
        Vibe.Type screenType = getScreenType();
        AnalyticsScreen analyticsScreen;
        // Only three types map to screens; any other Vibe.Type value throws
        // NoWhenBranchMatchedException.
        switch (screenType) {
            case STICKER:
                analyticsScreen = AnalyticsScreen.STICKER_SCREEN;
                break;
            case GIF:
                analyticsScreen = AnalyticsScreen.GIF_SCREEN;
                break;
            case WALLPAPER:
                analyticsScreen = AnalyticsScreen.WALLPAPER_SCREEN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A NamedItem reports its own name and a HeaderItem reports "recent". Any other kind of
        // section throws IllegalArgumentException.
        String str = "recent";
        if (selectableItem instanceof NamedItem) {
            str = ((NamedItem) selectableItem).name;
        } else if (!(selectableItem instanceof HeaderItem)) {
            throw new IllegalArgumentException();
        }
        // For example, a GIF section named "funny" becomes an AnalyticsScreen with GIF_SCREEN's
        // name and "funny".
        AnalyticsScreen analyticsScreen2 = new AnalyticsScreen(analyticsScreen.name, str);
        // When the flag is true and a section was selected before, a tap event is posted against
        // the previous section with the new name and num. Nothing is posted for the first
        // selection.
        if (z && this.currentSection2 != null) {
            SdkHelpers builder = AnalyticsEvent.Companion;
            ((AnalyticsImpl) this.analytics).postEvent(SdkHelpers.createEvent(builder, str, this.currentSection2, null, num, 4), false);
        }
        // Screen-shown is posted only when the new screen is not equal to the current one, so
        // reselecting the same section does not repeat it.
        if (!Checks.areEqual(this.currentSection2, analyticsScreen2)) {
            ((AnalyticsImpl) this.analytics).postEvent(SdkHelpers.buildScreenShownEvent(analyticsScreen2, null), false);
        }
        this.currentSection2 = analyticsScreen2;
        // The previous load is cancelled before the new one launches, so only the latest section's
        // load keeps running.
        Job coroutineJob = this.loadJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        this.loadJob = d_2.L0(this.scope, null, 0, new LoadSectionsCall(selectableItem, this), 3);
    }
}
