/*
 * Implements one-argument callbacks whose behaviour is chosen by switchId and run on the two
 * values held in receiver and captured. invoke(Object) branches on the id, and several helper
 * methods then branch on the same id again, so the id given to the constructor must match the
 * types stored in the other two fields. The branches cover lock-guarded cleanup when waiters
 * finish, system typeface resolution and caching, and composition lifecycle wiring. They also
 * cover theme download states, interval toggling, network callback registration, parsing
 * comma-separated lines and showing a popup menu. The download handling for id 23 builds another
 * instance with id 22 to receive its save result.
 */
package app.pagecache;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.NetworkRequest;
import android.os.CancellationSignal;
import android.view.Choreographer;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.util.Checks;
import collection.ValueSet;
import com.calsara.keyboard.features.mainApp.themes.themes.DownloadingStatus;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeItem;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeStatusConstant;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesPresenter;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesView;
import com.qualeren.sdk.internal.PendingLiveData;
import com.qualeren.sdk.search.MochaSearchWidget;
import com.qualeren.sdk.search.SearchMenuItemClickListener;
import com.qualeren.sdk.search.ShowMenuCoroutine;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import composable.ComposableBlock;
import app.core.NetworkChangeSource;
import context.Contexts;
import control.Toggle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import defaults.Defaults;
import drawing.PaintHelpers;
import drawing.PaintScope;
import app.screens.FunctionRef;
import fonts.FontLoader;
import fonts.FontResolver;
import fonts.FontSource;
import fonts.LoadedTypeface;
import fonts.PlatformResolver;
import fonts.StyleCodes;
import fonts.SystemFontSource;
import fonts.TypefaceCache;
import fonts.TypefaceRequest;
import fonts.TypefaceResult;
import fonts.Weight;
import kotlin.jvm.functions.Function1;
import functions.CoroutineSupplier;
import futures.FutureCompleter;
import futures.SafeFuture;
import graphics.BlockLayerModifier;
import graphics.PaintBrush;
import graphics.ShapePath;
import graphics.SimpleLayerModifier;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import layout.PlaceableItem;
import layout.Placement;
import kotlin.collections.CollectionsKt;
import locks.LockObject;
import app.workdb.DensityUtils;
import app.keyboard.components.TaskStack;
import app.network.NetworkCallbackImpl;
import app.network.NetworkMonitor;
import nodes.NodeDrawScope;
import payloads.Payload;
import platform.CallbacksRegistration;
import platform.ChoreographerClock;
import platform.ConfigCallbacks;
import platform.FrameClock;
import platform.ViewTreeOwners;
import platform.WrappedComposition;
import platform.WrappedContent;
import preview.PreviewController;
import query.StatementSource;
import runtime.BroadcastClock;
import runtime.CompositionHandle;
import runtime.CompositionState;
import runtime.EffectScope;
import runtime.FrameAwaiter;
import runtime.Latch;
import runtime.RecomposeRunner;
import runtime.RunnerState;
import runtime.TrackedComposition;
import keyboard.startup.FunctionConsumer;
import app.rx.AppSchedulers;
import app.item.SelectableItem;
import senders.Sender;
import settings.SettingsScreen;
import settings.SettingsView;
import settingsbinding.SettingsBinding;
import androidx.sqlite.db.SupportSQLiteDatabase;
import status.StateFlag;
import app.keyboard.SuggestionRenderer;
import kotlin.text.StringsKt;
import app.theme.ResourceTheme;
import app.theme.ThemeBase;
import app.theme.ThemeSource;
import app.theme2.DownloadingState;
import app.theme2.ErrorState;
import app.theme2.SerializableKey;
import app.theme2.SuccessState;
import app.theme2.ThemeRepository;
import app.theme2.ThemeSaveCoroutine;
import timing.IntervalConfig;
import app.emojipicker.VibesPresenter;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The id is fixed at construction and every public method reads it, so an instance only ever runs
 * the branches for that id; super(1) marks it as a one-argument function.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Second value the chosen branch works on; its type depends on the id, for example the
     * bind-argument array for 17 or the CompositeDisposable for 23.
     */
    public final Object captured;
    /**
     * Ids with no case of their own in invoke(Object), such as 2 or 3, reach its popup-menu
     * default branch.
     */
    public final int switchId;
    /**
     * Cast to whatever type the current id expects; a mismatched pairing fails with
     * ClassCastException at that cast.
     */
    public final Object receiver;

    public DispatchLambda(int id, Object receiver, Object captured) {
        super(1);
        this.switchId = id;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Reached through invoke(Throwable) for id 4. It removes the FrameAwaiter held in the
     * ObjectRef from the clock's list while holding clock.lock, so the removal is serialized with
     * other code that locks the same object. The ref must have been filled first; a null element
     * raises the uninitialized-property error and removes nothing.
     */
    private final void removeAwaiter() {
        BroadcastClock clock = (BroadcastClock) receiver;
        Object lock = clock.lock;
        ObjectRef ref = (ObjectRef) captured;
        synchronized (lock) {
            List awaiters = clock.awaiters;
            Object awaiter = ref.element;
            if (awaiter != null) {
                awaiters.remove((FrameAwaiter) awaiter);
            } else {
                Checks.throwUninitialized("awaiter");
                throw null;
            }
        }
    }

    /**
     * Id 5 removes the captured continuation from the latch's waiters while holding latch.lock; if
     * it is already gone, List.remove just returns false.
     */
    private final void removeRequest() {
        Latch latch = (Latch) receiver;
        Object lock = latch.lock;
        Continuation waiter = (Continuation) captured;
        synchronized (lock) {
            latch.waiters.remove(waiter);
        }
    }

    /**
     * Id 6 works under the runner's state lock: it stores the captured throwable as closeCause and
     * moves the state to ShutDown. A non-null cause is added as suppressed only when a captured
     * throwable exists. Example: a captured IOException with an IllegalStateException cause leaves
     * closeCause as the IOException carrying one suppressed exception. With a null captured
     * throwable the cause is dropped and closeCause becomes null.
     */
    private final void shutDown(Throwable cause) {
        RecomposeRunner runner = (RecomposeRunner) receiver;
        Object lock = runner.stateLock;
        Throwable throwable = (Throwable) captured;
        synchronized (lock) {
            Throwable unwrap = null;
            if (throwable != null) {
                if (cause != null) {
                    // Cancellation is expected on shutdown and is not recorded
                    if (!(cause instanceof CancellationException)) {
                        unwrap = cause;
                    }
                    if (unwrap != null) {
                        kotlin.ExceptionsKt.addSuppressed(throwable, unwrap);
                    }
                }
            }
            runner.closeCause = throwable;
            runner.state.update(RunnerState.ShutDown);
        }
    }

    /**
     * Id 17 runs the SQL string held in receiver with captured as its bind arguments and returns
     * null; a null db fails the parameter check first.
     */
    public final Object execute(SupportSQLiteDatabase db) {
        int id = this.switchId;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (id) {
            case 17:
                Checks.checkParameterNotNull(db, "db");
                db.execSQL((String) receiver, (Object[]) captured);
                return null;
            default: {
                Checks.checkParameterNotNull(db, "db");
                StatementSource source = (StatementSource) receiver;
                source.getClass();
                db.compileStatement(null);
                source.getClass();
                throw null;
            }
        }
    }

    /**
     * Side-effect branches return Unit; ids 10, 14, 17 and 18 return the value of their own work
     * instead.
     */
    @Override
    public final Object invoke(Object obj) {
        int id = this.switchId;
        // Typeface style value for bold plus italic, used by the non-zero-mode path of id 14.
        int boldItalicStyle = 3;
        // Stays null unless id 14 resolves a system typeface, which is what makes that branch
        // throw for any other family.
        LoadedTypeface loaded = null;
        switch (id) {
            case 0:
            case 1:
                drawContent((PaintScope) obj);
                return Unit.INSTANCE;
            // Ids 4, 5, 6, 11, 12, 16 and 19 all hand the throwable to invoke(Throwable), which
            // switches on the id again; 19 has no case there and reaches its default.
            case 4:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 5:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 6:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            // Ids 7 and 27 share emitValue, and 8 and 9 share paintLayer, differing only in what
            // the helper reads from captured.
            case 7:
                emitValue(obj);
                return Unit.INSTANCE;
            case 8:
                paintLayer((Placement) obj);
                return Unit.INSTANCE;
            case 9:
                paintLayer((Placement) obj);
                return Unit.INSTANCE;
            // The ConfigCallbacks are registered on the application context rather than on the
            // given one. The returned CallbacksRegistration keeps the given context and the
            // callbacks together.
            case 10: {
                EffectScope effectScope = (EffectScope) obj;
                Context context = (Context) receiver;
                Context appContext = context.getApplicationContext();
                ConfigCallbacks callbacks = (ConfigCallbacks) captured;
                appContext.registerComponentCallbacks(callbacks);
                return new CallbacksRegistration(context, callbacks);
            }
            case 11:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 12:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            // Does nothing once the composition is disposed. The first call stores the owners'
            // lifecycle and registers the composition itself as its observer, without pushing
            // content. Later calls push the new content at once, but only while the state is at
            // least CREATED; Lifecycle.State orders DESTROYED and INITIALIZED below it.
            case 13: {
                ViewTreeOwners owners = (ViewTreeOwners) obj;
                WrappedComposition composition = (WrappedComposition) receiver;
                if (!composition.disposed) {
                    Lifecycle lifecycle = owners.lifecycleOwner.getLifecycle();
                    final CoroutineSupplier content = (CoroutineSupplier) captured;
                    // Stored on every non-disposed call, whichever of the following branches runs.
                    composition.content = content;
                    if (composition.lifecycle == null) {
                        composition.lifecycle = lifecycle;
                        lifecycle.addObserver(composition);
                    } else if (((LifecycleRegistry) lifecycle).getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        CompositionHandle original = composition.original;
                        WrappedContent wrapped = new WrappedContent(composition, content, 1);
                        original.setContent(new ComposableBlock(-2000640158, wrapped, true));
                    }
                }
                return Unit.INSTANCE;
            }
            // onAsyncLoad is never called on this path and the loader is only null-checked; the
            // result comes entirely from the platform resolver's request family, weight and style.
            case 14: {
                Function1 onAsyncLoad = (Function1) obj;
                FontLoader loader = ((FontResolver) receiver).loader;
                TypefaceRequest request = (TypefaceRequest) captured;
                loader.getClass();
                FontSource requestedFamily = request.family;
                PlatformResolver platformResolver = ((FontResolver) receiver).platformResolver;
                TypefaceRequest typefaceRequest = (TypefaceRequest) captured;
                platformResolver.getClass();
                FontSource family = typefaceRequest.family;
                // Only the system default family can be resolved synchronously here
                if (family == null || family instanceof SystemFontSource) {
                    // Mode 0 builds the typeface from DEFAULT with the exact weight value and the
                    // italic flag taken from style code 1. Other modes map to one of the four
                    // defaultFromStyle styles. Both return Typeface.DEFAULT unchanged for style
                    // code 0 with NORMAL weight.
                    int mode = platformResolver.config.mode;
                    Weight weight = typefaceRequest.weight;
                    int style = typefaceRequest.style;
                    Typeface typeface;
                    switch (mode) {
                        case 0:
                            typeface = StyleCodes.matches(style, 0) && Checks.safeEquals(weight, Weight.NORMAL) ? Typeface.DEFAULT
                                    : Typeface.create(Typeface.DEFAULT, weight.value, StyleCodes.matches(style, 1));
                            break;
                        default: {
                            if (StyleCodes.matches(style, 0) && Checks.safeEquals(weight, Weight.NORMAL)) {
                                typeface = Typeface.DEFAULT;
                                break;
                            }
                            Weight bold = Weight.BOLD;
                            int isBold;
                            // Any weight whose value is at or above BOLD's counts as bold; lighter
                            // weights do not.
                            if (Checks.compare(weight.value, bold.value) >= 0) {
                                isBold = 1;
                            } else {
                                isBold = 0;
                            }
                            boolean italic = StyleCodes.matches(style, 1);
                            // The nested choice gives 3 for bold and italic, 1 for bold only, 2
                            // for italic only and 0 otherwise; for example a BOLD weight with
                            // italic style selects 3.
                            typeface = Typeface.defaultFromStyle(!italic || isBold == 0 ? isBold != 0 ? 1 : italic ? 2 : 0 : boldItalicStyle);
                            break;
                        }
                    }
                    loaded = new LoadedTypeface(typeface, true);
                }
                if (loaded == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return loaded;
            }
            // Updates the cache under its lock. A cacheable result is stored for the request,
            // replacing any earlier entry, while a non-cacheable one removes the request's entry
            // so no older value remains. The result must be a LoadedTypeface or the cast fails.
            case 15: {
                TypefaceResult result = (TypefaceResult) obj;
                TypefaceCache cache = (TypefaceCache) receiver;
                LockObject lock = cache.lock;
                TypefaceRequest request = (TypefaceRequest) captured;
                synchronized (lock) {
                    LoadedTypeface loadedResult = (LoadedTypeface) result;
                    if (loadedResult.cacheable) {
                        cache.entries.put(request, loadedResult);
                    } else {
                        cache.entries.remove(request);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 17:
                return execute((SupportSQLiteDatabase) obj);
            case 18:
                return execute((SupportSQLiteDatabase) obj);
            case 19:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            // Passes the payload, together with the captured sender, to the receiver function; a
            // null payload fails the parameter check first.
            case 20: {
                Payload payload = (Payload) obj;
                Checks.checkParameterNotNull(payload, "it");
                ((CoroutineSupplier) this.receiver).invoke((Sender) this.captured, payload);
                return Unit.INSTANCE;
            }
            // An active flag turns the toggle off and lengthens the interval; an inactive one
            // turns it on and shortens it. Example: interval 1000 with maxInterval 1050 becomes
            // min(1050, 1100) = 1050. Interval 1000 with minInterval 950 becomes max(950, 900) =
            // 950.
            case 21: {
                Toggle toggle = (Toggle) obj;
                Checks.checkParameterNotNull(toggle, "it");
                // Stretch or shrink the interval by 10%, kept within its bounds
                if (((StateFlag) this.receiver).active) {
                    toggle.setActive(false);
                    IntervalConfig config = (IntervalConfig) this.captured;
                    long longer = kotlin.math.MathKt.roundToLong(config.interval * 1.1d);
                    config.interval = Math.min(config.maxInterval, longer);
                } else {
                    toggle.setActive(true);
                    IntervalConfig config = (IntervalConfig) this.captured;
                    long shorter = kotlin.math.MathKt.roundToLong(config.interval * 0.9d);
                    config.interval = Math.max(config.minInterval, shorter);
                }
                return Unit.INSTANCE;
            }
            // Ids 22 and 24 both go to onStateChanged; 22 is the save-success handler that id 23
            // creates.
            case 22:
                onStateChanged((ResourceTheme) obj);
                return Unit.INSTANCE;
            // Applies one download state to the ThemeItem whose theme id equals the state's key;
            // when no item matches, nothing changes.
            case 23: {
                SerializableKey state = (SerializableKey) obj;
                Checks.checkParameterNotNull(state, "state");
                ThemesPresenter themesPresenter = (ThemesPresenter) receiver;
                ArrayList themeItems = new ArrayList();
                // Only ThemeItem entries are searched, other adapter entries are skipped, and the
                // first id match wins.
                for (Object entry : themesPresenter.adapterItems) {
                    if (entry instanceof ThemeItem) {
                        themeItems.add(entry);
                    }
                }
                Iterator it = themeItems.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (Checks.safeEquals(((ThemeItem) match).theme.getThemeId(), state.getKey())) {
                        break;
                    }
                }
                ThemeItem item = (ThemeItem) match;
                if (item != null) {
                    // Ignore updates for a theme other than the one being downloaded
                    if (themesPresenter.selectedItem != null) {
                        String itemId = item.theme.getThemeId();
                        ThemeItem themeItem = themesPresenter.selectedItem;
                        ThemeBase selectedTheme;
                        String selectedId;
                        if (themeItem != null && (selectedTheme = themeItem.theme) != null) {
                            selectedId = selectedTheme.getThemeId();
                        } else {
                            selectedId = null;
                        }
                        if (!Checks.safeEquals(itemId, selectedId)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // A downloading state makes this item the selected one, so states for other
                    // themes are ignored until an error or success clears the selection.
                    if (state instanceof DownloadingState) {
                        themesPresenter.selectedItem = item;
                        item.status = new DownloadingStatus(((DownloadingState) state).progress);
                        item.a(16);
                    } else if (state instanceof ErrorState) {
                        themesPresenter.selectedItem = null;
                        // The exception is reported only while a view is attached, but the item is
                        // marked LOCKED either way.
                        if (themesPresenter.view != null) {
                            themesPresenter.eventSource.report(((ErrorState) state).exception);
                        }
                        item.status = ThemeStatusConstant.LOCKED;
                        item.a(16);
                    } else if (state instanceof SuccessState) {
                        // Success clears the selection, marks the item DOWNLOADABLE and saves the
                        // theme; the save is subscribed on the background scheduler and observed
                        // on the main one.
                        themesPresenter.selectedItem = null;
                        item.status = ThemeStatusConstant.DOWNLOADABLE;
                        item.a(16);
                        ThemeRepository themeRepository = (ThemeRepository) themesPresenter.repository;
                        String themeId = state.getKey();
                        themeRepository.getClass();
                        Checks.checkParameterNotNull(themeId, "themeId");
                        Single single = com.bumptech.glide.d_2.p1(Contexts.EMPTY, new ThemeSaveCoroutine(themeRepository, themeId, null)).observeOn(((AppSchedulers) themesPresenter.schedulers).main()).subscribeOn(((AppSchedulers) themesPresenter.schedulers).background());
                        // A saved theme goes to a new DispatchLambda with id 22 for this item and
                        // presenter; a failure goes to a function reference built on the
                        // presenter's eventSource.
                        final Disposable subscribe = single.subscribe(new FunctionConsumer(11, new DispatchLambda(22, item, themesPresenter)), new FunctionConsumer(12, new FunctionRef(themesPresenter.eventSource, 4)));
                        CompositeDisposable compositeDisposable = (CompositeDisposable) captured;
                        // Only one save subscription is tracked. The previous one is removed from
                        // the composite first, and CompositeDisposable.remove also disposes it.
                        // The new one is then stored and added.
                        Disposable previous = themesPresenter.subscription;
                        if (previous != null) {
                            compositeDisposable.remove(previous);
                        }
                        themesPresenter.subscription = subscribe;
                        compositeDisposable.add(subscribe);
                    }
                }
                return Unit.INSTANCE;
            }
            case 24:
                onStateChanged((ResourceTheme) obj);
                return Unit.INSTANCE;
            // Builds items for the captured section from the loaded list; an empty result keeps
            // the earlier section instead of switching.
            case 25: {
                List list = (List) obj;
                VibesPresenter vibesPresenter = (VibesPresenter) receiver;
                Checks.checkNotNullObject(list);
                ArrayList items = vibesPresenter.createItems(0, list);
                if (items.isEmpty()) {
                    // With no selected section to fall back to, the navigator stack is cleared.
                    // Otherwise the captured section is deselected and the previous one is
                    // selected again.
                    if (vibesPresenter.selectedSection == null) {
                        ((TaskStack) vibesPresenter.navigator2).clear();
                    } else {
                        ((SelectableItem) captured).setSelected(false);
                        SelectableItem selectableItem = vibesPresenter.selectedSection;
                        if (selectableItem != null) {
                            selectableItem.setSelected(true);
                        }
                    }
                } else {
                    // A non-empty result makes the captured section current, keeps the items and
                    // shows them if a screen is attached.
                    vibesPresenter.selectedSection = (SelectableItem) captured;
                    vibesPresenter.initialItems = items;
                    SuggestionRenderer suggestionRenderer = vibesPresenter.screen;
                    if (suggestionRenderer != null) {
                        suggestionRenderer.setItems(items);
                    }
                }
                return Unit.INSTANCE;
            }
            // The counter in receiver is shared by every subscription and is never lowered here.
            // incrementAndGet makes the check atomic, so two subscribers arriving together cannot
            // both see 1.
            case 26: {
                Disposable disposable = (Disposable) obj;
                // Register the callback only for the first subscriber
                if (((AtomicInteger) receiver).incrementAndGet() == 1) {
                    NetworkMonitor networkMonitor = (NetworkMonitor) ((NetworkChangeSource) captured);
                    NetworkRequest networkRequest = networkMonitor.networkRequest;
                    NetworkCallbackImpl networkCallback = networkMonitor.networkCallback;
                    networkMonitor.connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
                }
                return Unit.INSTANCE;
            }
            case 27:
                emitValue(obj);
                return Unit.INSTANCE;
            // Appends one row of doubles to captured for each comma-separated line. The first line
            // seen through this BooleanRef only sets the flag and adds no row.
            case 28: {
                String line = (String) obj;
                Checks.checkParameterNotNull(line, "line");
                BooleanRef headerSeen = (BooleanRef) receiver;
                if (headerSeen.element) {
                    List<List> rows = (List) captured;
                    ArrayList values = new ArrayList();
                    Iterator parts = ((Iterable) StringsKt.split(line, new char[]{','}, false, 0)).iterator();
                    // Skip leading columns that are not numbers, keep everything from the first number on
                    boolean started = false;
                    while (parts.hasNext()) {
                        Object next = parts.next();
                        if (started) {
                            values.add(next);
                        } else if (StringsKt.toDoubleOrNull((String) next) != null) {
                            values.add(next);
                            started = true;
                        }
                    }
                    // Example: "id,x,1.5,2" gives [1.5, 2.0], and "a,b" adds an empty row. Columns
                    // after the first number are parsed unchecked, so "1,x" throws
                    // NumberFormatException here.
                    ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                    Iterator valueIterator = values.iterator();
                    while (valueIterator.hasNext()) {
                        numbers.add(Double.valueOf(Double.parseDouble((String) valueIterator.next())));
                    }
                    rows.add(numbers);
                } else {
                    headerSeen.element = true;
                }
                return Unit.INSTANCE;
            }
            // Receiver must be a Context. The popup is anchored to the given view, its menu is
            // inflated with a click listener bound to the widget, the menu and widget are passed
            // to a ShowMenuCoroutine, and the menu is kept in livePopupMenu.
            default: {
                View view = (View) obj;
                Checks.checkParameterNotNull(view, "view");
                PopupMenu menu = new PopupMenu((Context) this.receiver, view, 8388613, 0, R.style.Mocha_PopupMenu);
                final MochaSearchWidget mochaSearchWidget = (MochaSearchWidget) this.captured;
                menu.getMenuInflater().inflate(R.menu.personalised_search_settings, menu.getMenu());
                menu.setOnMenuItemClickListener(new SearchMenuItemClickListener(mochaSearchWidget));
                com.bumptech.glide.d_2.L0(mochaSearchWidget.scope, null, 0, new ShowMenuCoroutine(menu, mochaSearchWidget, null), 3);
                mochaSearchWidget.livePopupMenu = menu;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Id 1 draws the node's own content first and then strokes the path in receiver with the
     * captured brush, so the path lands on top.
     */
    public final void drawContent(PaintScope scope) {
        int id = this.switchId;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                NodeDrawScope canvas = (NodeDrawScope) scope;
                canvas.drawContent();
                com.google.android.gms.internal.ads.a_2.x(receiver);
                throw null;
            default:
                NodeDrawScope canvas2 = (NodeDrawScope) scope;
                canvas2.drawContent();
                PaintHelpers.drawPath(canvas2, (ShapePath) receiver, (PaintBrush) this.captured, 0.0f, null, 60);
                return;
        }
    }

    /**
     * Id 7 records the written value on the tracked composition and also adds it to the captured
     * set when one exists; a null set is allowed. Id 27 calls the captured object only if the
     * pending flag was set. It clears the flag with one compareAndSet, so at most one of several
     * concurrent calls gets through each time the flag is set.
     */
    public final void emitValue(Object obj) {
        int id = this.switchId;
        Object receiver = this.receiver;
        switch (id) {
            case 7:
                CompositionState composition = (CompositionState) ((TrackedComposition) receiver);
                composition.recordWrite(obj);
                ValueSet modified = (ValueSet) this.captured;
                if (modified != null) {
                    modified.add(obj);
                    return;
                }
                return;
            default:
                if (((PendingLiveData) receiver).hasValue.compareAndSet(true, false)) {
                    ((androidx.lifecycle.s0_2) this.captured).b(obj);
                    return;
                }
                return;
        }
    }

    /**
     * Places the receiver item with 0 for both position arguments, using the layer block of the
     * captured modifier: a BlockLayerModifier for id 8, a SimpleLayerModifier otherwise.
     */
    public final void paintLayer(Placement scope) {
        int id = this.switchId;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (id) {
            case 8:
                Placement.placeWithLayer(scope, (PlaceableItem) receiver, 0, 0, ((BlockLayerModifier) captured).layerBlock, 4);
                return;
            default:
                Placement.placeWithLayer(scope, (PlaceableItem) receiver, 0, 0, ((SimpleLayerModifier) captured).layerBlock, 4);
                return;
        }
    }

    public final void onStateChanged(ResourceTheme theme) {
        int id = this.switchId;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (id) {
            // Stores the saved theme on the item and opens the picker at most once. isPickerShown
            // is set before the view check, so with no view attached this path never shows the
            // picker later either.
            case 22: {
                ThemeItem item = (ThemeItem) receiver;
                Checks.checkNotNullObject(theme);
                item.getClass();
                item.theme = theme;
                ThemesPresenter presenter = (ThemesPresenter) captured;
                if (!presenter.isPickerShown) {
                    presenter.isPickerShown = true;
                    ThemesView view = presenter.view;
                    if (view != null) {
                        view.showPicker(item);
                    }
                }
                return;
            }
            default: {
                // While initialOption is still null, enabled comes from the repository's bordered
                // setting when this theme is the selected one, and from
                // Defaults.defaultOptionEnabled otherwise. ready is false during the switch update
                // and true afterwards.
                PreviewController controller = (PreviewController) receiver;
                // Sync the option switch once, on the first theme received
                if ((Boolean) controller.initialOption == null) {
                    controller.ready = false;
                    SettingsView settingsView = (SettingsView) captured;
                    Object repository = controller.repository;
                    ThemeSource themeSource = (ThemeSource) repository;
                    Checks.checkNotNullObject(theme);
                    boolean enabled = ((ThemeRepository) themeSource).isSelected(theme) ? ((ThemeRepository) (ThemeSource) repository).isSelectedThemeBordered() : Defaults.defaultOptionEnabled;
                    SettingsScreen screen = (SettingsScreen) settingsView;
                    screen.optionEnabled = enabled;
                    SettingsBinding binding = screen.binding;
                    if (binding != null) {
                        SwitchCompat optionSwitch = binding.optionSwitch;
                        if (optionSwitch != null) {
                            boolean checked = optionSwitch.isChecked();
                            boolean wanted = screen.optionEnabled;
                            // The switch is only changed when its state differs;
                            // jumpDrawablesToCurrentState shows the new state without the toggle
                            // animation.
                            if (checked != wanted) {
                                optionSwitch.setChecked(wanted);
                                optionSwitch.jumpDrawablesToCurrentState();
                            }
                        }
                    }
                    // A non-null initialOption keeps the sync block from running again for this
                    // controller.
                    controller.initialOption = screen.optionEnabled;
                    controller.ready = true;
                }
                // Every theme, first or not, becomes the controller's theme and replaces the
                // preview image when a drawable is built and an image view exists; refresh runs
                // last.
                controller.theme = theme;
                Drawable drawable = controller.buildDrawable();
                if (drawable != null) {
                    SettingsBinding binding = ((SettingsScreen) (SettingsView) captured).binding;
                    if (binding != null) {
                        ImageView previewImage = binding.previewImage;
                        if (previewImage != null) {
                            previewImage.setImageDrawable(drawable);
                        }
                    }
                }
                controller.refresh();
                return;
            }
        }
    }

    /**
     * Completion callbacks keyed by id; only ids 6 and 16 read th.
     */
    public final void invoke(Throwable th) {
        int id = this.switchId;
        Object receiver = this.receiver;
        switch (id) {
            case 4:
                removeAwaiter();
                return;
            case 5:
                removeRequest();
                return;
            case 6:
                shutDown(th);
                return;
            // Removes the captured frame callback from the clock's pending list while holding its
            // lock.
            case 11: {
                FrameClock frameClock = (FrameClock) receiver;
                Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) this.captured;
                synchronized (frameClock.lock) {
                    frameClock.callbacks.remove(frameCallback);
                }
                return;
            }
            // Unregisters the captured callback from the Choreographer itself.
            case 12:
                ((ChoreographerClock) receiver).choreographer.removeFrameCallback((Choreographer.FrameCallback) this.captured);
                return;
            // Each outcome sets attempted and then tries to complete the future. tag, future and
            // cancellationFuture are cleared only when that completion is accepted, so a future
            // that refuses it keeps those references.
            case 16: {
                // Forward the coroutine's outcome to the future
                if (th != null) {
                    // A CancellationException cancels the future with interruption allowed; any
                    // other throwable becomes the future's exception.
                    if (th instanceof CancellationException) {
                        FutureCompleter completer = (FutureCompleter) receiver;
                        completer.attempted = true;
                        SafeFuture future = completer.future;
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                            return;
                        }
                        return;
                    }
                    FutureCompleter completer2 = (FutureCompleter) receiver;
                    completer2.attempted = true;
                    SafeFuture future2 = completer2.future;
                    if (future2 != null && future2.delegate.setException(th)) {
                        completer2.tag = null;
                        completer2.future = null;
                        completer2.cancellationFuture = null;
                        return;
                    }
                    return;
                }
                FutureCompleter completer3 = (FutureCompleter) receiver;
                // getCompleted throws if the deferred has not finished, so this branch relies on
                // being run after completion.
                Object result = ((Deferred) this.captured).getCompleted();
                completer3.attempted = true;
                SafeFuture future3 = completer3.future;
                if (future3 != null && future3.delegate.set(result)) {
                    completer3.tag = null;
                    completer3.future = null;
                    completer3.cancellationFuture = null;
                    return;
                }
                return;
            }
            // Id 19 and any other id without a case cancel the CancellationSignal when one is
            // present, then cancel the captured job with no cause.
            default: {
                CancellationSignal cancellationSignal = (CancellationSignal) receiver;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((Job) this.captured).cancel((CancellationException) null);
                return;
            }
        }
    }
}
