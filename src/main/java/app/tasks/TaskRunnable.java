/*
 * Packs many small jobs into one Runnable: run() switches on taskId and casts the three object
 * slots to the types that branch expects, so a caller must pair each id with matching arguments or
 * the cast fails with ClassCastException. Branches cover starting a font metadata load on a given
 * pool, retiring a finished work runner and notifying its listeners, pushing selection, format,
 * error and event callbacks to listeners, chaining a Task produced by a Callable, handling a
 * messaging intent, and turning a laid-out live-score fixture view into a shared image plus an
 * analytics event.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.appsflyer.internal.AFb1xSDK;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.qualeren.keyboard.livescore.api.model.Fixture;
import com.qualeren.keyboard.livescore.api.model.Team;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.adsupport.AdRegistry;
import app.analytics.StateCollector;
import internal.adapters.TaskStateHolder;
import app.audio.AudioEvents;
import app.livescore.ui.LiveFixtureBinding;
import collect.ReadOnlyList;
import app.collections.SelectionSource;
import app.concurrency.TaskContinuation;
import app.concurrency.TaskUtils;
import app.proxy.CursorUtils;
import app.decoding.DecoderReuseResult;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.futures.PendingResult;
import livescore.LiveScoreCard;
import livescore.LiveScorePresenter2;
import livescore.LiveScoreScreen;
import livescore.FixtureTab;
import livescore.LiveScoreConstants;
import app.loading.LoadCallback;
import app.bridge.DataBridge2;
import app.model.RendererHolder;
import app.model.WorkId;
import app.core.ToastNotifier;
import app.player.PlayerRelay;
import player.PlaybackSession;
import app.player.StreamFormat;
import app.querylog.QueryLogger;
import dispatch.DispatchRunnable;
import app.support.SdkHelpers;
import app.selection.EventData;
import app.selection.EventSource;
import playback.PeriodId;
import app.selection.SelectionListener;
import app.session.ErrorListener;
import app.session.EventInfo;
import app.share.ContentSharer;
import app.share.IntentSharer;
import app.support.SupportInfo;
import app.device2.AnalyticsImpl;
import app.video.VideoEvents;
import app.video.VideoRelay;
import androidx.core.view.ViewCompat;
import app.view.traversal.ViewCompatState;
import app.workdb.ExecutionCallback;
import app.workdb.WorkProcessor;
import app.workdb.WorkRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one of several unrelated tasks, selected by {@code taskId}, on the three captured arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Ids 0 through 11 have their own branches; any other value, negative ones included, runs the
     * live-score share branch under default.
     */
    public final int taskId;
    /**
     * Slot meaning depends on taskId; for id 0 they are the player holding the context, the load
     * callback and the pool that runs the load.
     */
    public final Object first;
    public final Object second;
    public final Object third;


    /**
     * Branch 0: looks up the font provider config for the player's context and, when found, gives
     * its metadata loader the pool and starts the load with a callback wrapper that shuts the pool
     * down after the result is delivered.
     */
    private final void loadFontProvider() {
        AdVideoPlayer adVideoPlayer = (AdVideoPlayer) this.first;
        LoadCallback callback = (LoadCallback) this.second;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;

        // getClass() here serves only as a null check on the player.
        adVideoPlayer.getClass();
        try {
            FontProviderConfig config = androidx.work.h0_2.I(adVideoPlayer.context);
            if (config != null) {
                FontMetadataLoader loader = (FontMetadataLoader) config.metadataLoader;
                // The executor is assigned under the loader's own lock, before load() is called.
                synchronized (loader.lock) {
                    loader.executor = threadPoolExecutor;
                }
                config.metadataLoader.load(new ExecutorShutdownCallback(callback, threadPoolExecutor));
                return;
            }
            // Thrown inside the try so a missing provider takes the same failure path as any other
            // error below.
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
        } catch (Throwable th) {
            // On this path the callback gets the error directly and the pool is shut down here.
            callback.onFailed(th);
            threadPoolExecutor.shutdown();
        }
    }

    /**
     * No argument is checked here; a wrong combination only fails when run() casts the slots.
     */
    public TaskRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.taskId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                loadFontProvider();
                return;
            case 1: {
                QueryLogger queryLogger = (QueryLogger) this.first;
                String str = (String) this.second;
                List list = (List) this.third;
                gg.h_2.i(queryLogger, "this$0");
                gg.h_2.i(str, "$sql");
                gg.h_2.i(list, "$inputArguments");
                throw null;
            }
            case 2: {
                WorkProcessor processor = (WorkProcessor) this.first;
                Future future = (PendingResult) this.second;
                WorkRunner runner = (WorkRunner) this.third;
                int i = WorkProcessor.marker;
                processor.getClass();
                boolean z = true;
                try {
                    // Blocks this thread until the runner's future completes; if waiting is
                    // interrupted or the future failed, z keeps its default of true.
                    z = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException unused) {
                }
                synchronized (processor.lock) {
                    WorkId workId = CursorUtils.workIdOf(runner.spec);
                    String str2 = workId.id;
                    // Removes the entry only when the id still maps to this very runner, so a
                    // newer runner registered under the same id is left in place.
                    if (processor.findRunner(str2) == runner) {
                        processor.removeRunner(str2);
                    }
                    androidx.work.t_2.a().getClass();
                    // Listeners hear the work id and the outcome while processor.lock is still
                    // held.
                    for (ExecutionCallback callback : (ArrayList<ExecutionCallback>) processor.executionListeners) {
                        callback.onExecuted(workId, z);
                    }
                }
                return;
            }
            case 3:
                // Hands the three slots straight to a static SDK method.
                AFb1xSDK.a((AFb1xSDK) this.first, (Context) this.second, (Intent) this.third);
                return;
            case 4: {
                PlayerRelay relay = (PlayerRelay) this.first;
                SelectionSource source = (SelectionSource) this.second;
                PeriodId selection = (PeriodId) this.third;
                relay.getClass();
                // Branch 4: items are stored on the state holder; a non-empty list makes its first
                // item the pending selection and the given selection the fallback.
                List items = source.items();
                StateCollector collector = relay.collector;
                PlaybackSession session = collector.session;
                session.getClass();
                TaskStateHolder host = collector.stateHolder;
                host.getClass();
                host.observer = ReadOnlyList.copyOf(items);
                if (!items.isEmpty()) {
                    host.pendingSelected = (PeriodId) items.get(0);
                    // Null check on the fallback, reached only when the list is non-empty.
                    selection.getClass();
                    host.fallbackSelected = selection;
                }
                // A previously chosen selection is kept; findSelection runs only while none
                // exists.
                if (host.lastSelected == null) {
                    host.lastSelected = TaskStateHolder.findSelection(session, host.observer, host.pendingSelected, host.config);
                }
                // The holder is refreshed from the session's current timeline in every case, empty
                // list included.
                host.update(session.getCurrentTimeline());
                return;
            }
            case 5: {
                RendererHolder holder = (RendererHolder) this.first;
                StreamFormat format = (StreamFormat) this.second;
                DecoderReuseResult reuseResult = (DecoderReuseResult) this.third;
                AudioEvents audioEvents = (AudioEvents) holder.target;
                int i2 = SupportInfo.level;
                // The before-change hook runs ahead of onFormatChanged, the same order the video
                // branch uses.
                audioEvents.beforeFormatChange();
                ((AudioEvents) holder.target).onFormatChanged(format, reuseResult);
                return;
            }
            case 6: {
                EventInfo info = (EventInfo) this.first;
                ErrorListener listener = (ErrorListener) this.second;
                Exception exc = (Exception) this.third;
                listener.onError(info.slot, info.id, exc);
                return;
            }
            case 7: {
                EventSource eventSource = (EventSource) this.first;
                SelectionListener listener = (SelectionListener) this.second;
                EventData eventData = (EventData) this.third;
                listener.onEvent(eventSource.slot, eventSource.id, eventData);
                return;
            }
            case 8: {
                com.google.android.gms.internal.ads.a_2.x(((DataBridge2) this.first).delegate);
                int j = AdRegistry.marker;
                throw null;
            }
            case 9: {
                VideoRelay videoRelay = (VideoRelay) this.first;
                StreamFormat format = (StreamFormat) this.second;
                DecoderReuseResult reuseResult = (DecoderReuseResult) this.third;
                videoRelay.getClass();
                int i3 = SupportInfo.level;
                VideoEvents videoEvents = videoRelay.events;
                videoEvents.beforeFormatChange();
                videoEvents.onFormatChanged(format, reuseResult);
                return;
            }
            case 10: {
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                ExecutorService executorService = TaskUtils.executor;
                try {
                    ((Task) callable.call()).continueWith(executor, new TaskContinuation(1, taskCompletionSource));
                    return;
                } catch (Exception e) {
                    // Any exception from call(), including a ClassCastException when the result is
                    // not a Task or a NullPointerException when it is null, fails the source
                    // instead of escaping run().
                    taskCompletionSource.setException(e);
                    return;
                }
            }
            case 11: {
                com.google.firebase.messaging.h_2 service = (com.google.firebase.messaging.h_2) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.third;
                int i4 = com.google.firebase.messaging.h_2.b;
                service.getClass();
                try {
                    service.handleIntent(intent);
                    return;
                } finally {
                    // The source gets a null result even when handleIntent throws; that exception
                    // still leaves run() afterwards.
                    taskCompletionSource2.setResult(null);
                }
            }
            default: {
                LiveFixtureBinding liveFixtureBinding = (LiveFixtureBinding) this.first;
                LiveScoreCard liveScoreCard = (LiveScoreCard) this.second;
                Fixture fixture = (Fixture) this.third;
                gg.h_2.i(liveFixtureBinding, "$this_run");
                gg.h_2.i(liveScoreCard, "this$0");
                gg.h_2.i(fixture, "$fixture");
                // Default branch: draws the fixture card into a bitmap, stores it in the media
                // library, shares it as a PNG and logs a share event.
                View fixtureContent = liveFixtureBinding.rootLayout;
                gg.h_2.h(fixtureContent, "fixtureContent");
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                WeakHashMap weakHashMap = ViewCompatState.viewMap;
                // A view that is not laid out has no size yet, so the branch throws the
                // IllegalStateException below instead of drawing.
                if (ViewCompat.isLaidOut(fixtureContent)) {
                    // The bitmap matches the view's current width and height in ARGB_8888, four
                    // bytes per pixel.
                    Bitmap createBitmap = Bitmap.createBitmap(fixtureContent.getWidth(), fixtureContent.getHeight(), config);
                    Canvas canvas = new Canvas(createBitmap);
                    // Shifting by the negative scroll offsets puts the scrolled-to content at the
                    // bitmap's origin; with scrollY 40 the view's content is drawn 40 pixels
                    // higher.
                    canvas.translate(-(float) fixtureContent.getScrollX(), -(float) fixtureContent.getScrollY());
                    fixtureContent.draw(canvas);
                    LiveScoreScreen liveScoreScreen = liveScoreCard.screen;
                    if (liveScoreScreen != null) {
                        // The screen is assumed to be a LiveScorePresenter2; any other
                        // implementation fails this cast.
                        LiveScorePresenter2 liveScorePresenter2 = (LiveScorePresenter2) liveScoreScreen;
                        Context context = liveScorePresenter2.context;
                        gg.h_2.i(createBitmap, "bitmap");
                        try {
                            ContentSharer sharer = liveScorePresenter2.sharer;
                            // The title is LIVESCORE followed by the current time in milliseconds,
                            // so titles differ between shares made at different milliseconds.
                            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), createBitmap, "LIVESCORE" + System.currentTimeMillis(), (String) null));
                            gg.h_2.h(uri, "parse(...)");
                            ((IntentSharer) sharer).share(uri, "image/png", null);
                        } catch (Throwable unused2) {
                            // Any failure while saving or sharing is caught, and a generic error
                            // message is posted to the notifier's handler instead.
                            String string = context.getString(R.string.mocha_utils_error_message_generic);
                            gg.h_2.h(string, "getString(...)");
                            ToastNotifier toastNotifier = liveScorePresenter2.toastNotifier;
                            toastNotifier.getClass();
                            toastNotifier.handler.post(new DispatchRunnable(8, toastNotifier, string));
                        }
                        // The analytics event is sent whether or not sharing succeeded, but only
                        // when a tab is selected.
                        FixtureTab scoreTab = liveScorePresenter2.getSelectedTab();
                        if (scoreTab != null) {
                            boolean isLive = com.bumptech.glide.d_2.C0(fixture);
                            String tabName = scoreTab.getAnalyticsName();
                            // The label ends with livenow for a live fixture and with the tab's
                            // analytics name otherwise; home A, away B on tab results gives A - B
                            // (results).
                            String str3 = isLive ? "livenow" : tabName;
                            SdkHelpers factory = AnalyticsEvent.Companion;
                            // The screen is always recorded under the tab name, even when the
                            // label says livenow.
                            AnalyticsScreen screen = new AnalyticsScreen(LiveScoreConstants.screenCategory.name, tabName);
                            Team homeTeam = fixture.getHomeTeam();
                            String homeName = homeTeam != null ? homeTeam.getName() : null;
                            Team awayTeam = fixture.getAwayTeam();
                            AnalyticsEvent event = SdkHelpers.buildButtonTappedEventWithDefaults(factory, "share", screen, homeName + " - " + (awayTeam != null ? awayTeam.getName() : null) + " (" + str3 + ")", (Integer) null, 8);
                            ((AnalyticsImpl) liveScorePresenter2.analytics).postEvent(event, false);
                            return;
                        }
                        return;
                    }
                    // Reached when the card has no screen attached; run() then ends with a throw.
                    gg.h_2.O("presenter");
                    throw null;
                }
                throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
            }
        }
    }
}
