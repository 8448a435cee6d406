/*
 * Packs many unrelated one-argument callbacks into one Function1: each instance stores a kind code
 * and a target object, and invoke(Object) switches on the kind, casts the target and the argument
 * to the types that branch expects, and runs it. Kinds 8, 9, 18, 25 and 26 pass their argument to
 * invoke(Throwable), which holds the job-completion handlers. Kinds 10, 11, 12 and 21 pass it to
 * emit, which records state reads or sends a change signal. Other kinds do their work inline:
 * building border draw results, routing key events, consuming scroll deltas, copying layer
 * properties, filtering strings and calling File methods. A target whose runtime type does not
 * match what its kind casts it to fails with ClassCastException when the function is invoked, not
 * when it is constructed.
 */
package dispatch;

import android.content.res.Configuration;
import android.view.Choreographer;

import androidx.datastore.preferences.protobuf.s1_2;

import app.channels.SignalChannel;
import app.collections.TrackedSet;
import app.draw.DrawCacheScope;
import app.draw.DrawResultHolder;
import app.draw.style.FillStyle;
import app.draw.style.PaintStyle;
import app.draw.style.StrokeStyle;
import app.fonts.FontWeightValue;
import app.fonts.TypefaceRequest;
import app.fonts.TypefaceResolver;
import app.fonts.TypefaceResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.functions.RoundRectChecks;
import app.geometry.CornerRect;
import app.geometry.PackedOffset;
import app.geometry.SizeMath;
import app.graphics.AdDialog;
import app.graphics.AndroidPathHandle;
import app.graphics.LayerModifierNode;
import app.graphics.Navigator;
import app.graphics.OutlineBase;
import app.graphics.PathHandle;
import app.graphics.RectangleOutline;
import app.graphics.ReusableLayerScope;
import app.graphics.RoundedOutline;
import app.headers.PrefixFilter;
import app.input.KeyEventHolder;
import app.lookup.AncestorFinder;
import app.modifiers.ElementHost;
import app.modifiers.ElementSubscriber;
import app.nodes.SemanticsEntry;
import app.nodes.MiviLorState;
import app.nodes.TraversalNode;
import app.pagecache.BorderCache;
import app.pagecache.BorderNode;
import app.pagecache.ClickableNode;
import app.pagecache.DispatchLambda;
import app.pagecache.EmptyDrawLambda;
import app.pagecache.FontDefaults;
import app.pagecache.IndicatorDrawLambda;
import app.pagecache.KeyHandlingNode;
import app.pagecache.OutlineDrawLambda;
import app.pagecache.PointerNodeBase;
import app.pagecache.ScrollValueState;
import app.placeholder.PlaceholderUtils;
import app.platform.DisposeHandle;
import app.platform.SnapshotNotifier;
import app.platform.ViewLifecycleHolder;
import app.platform.ViewsHandler;
import app.preferences.PreferenceNode;
import app.preferences.PreferenceStore;
import app.runtime.AdController;
import app.runtime.EffectRecomposer;
import app.runtime.EffectScope;
import app.runtime.IntStateHolder;
import app.runtime.LoadState;
import app.runtime.LoadStateImpl;
import app.runtime.LocalKey;
import app.runtime.MutableValue;
import app.runtime.RecomposerPhase;
import app.semantics.RoleHolder;
import app.semantics.SemanticsReceiver;
import app.semantics.SemanticsSetters;
import app.snapshots.ObservedScopeMap;
import app.snapshots.StateObserver;
import app.store.FailedState;
import app.store.FileStore;
import app.text.StringSearch;
import app.traversal.FeatureFlags;
import app.units.DpMath;
import app.util.Intrinsics;
import kotlin.Unit;
import kotlin.math.MathKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobImpl;
import androidx.work.impl.utils.futures.SettableFuture;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * The super(1) call in the constructor gives arity one, matching Function1, so every behaviour
 * takes exactly one argument.
 */
public final class SwitchedFunction extends Lambda implements Function1 {
    // Selects which of the bundled behaviours this function object performs.
    public final int kind;
    /**
     * Receiver of the selected behaviour. Depending on kind it is a node, a state holder, a store,
     * a filter or a File, and it is cast anew on each call.
     */
    public final Object target;

    /**
     * The arguments come in the order (target, kind), the reverse of the field order. Swapping
     * them at a call site would not compile unless the target is an Integer.
     */
    public SwitchedFunction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 9 completion handler for the recomposer's effect job. With a live effect job, the
     * recomposer moves to ShuttingDown and the job is cancelled. Without one, it records the close
     * cause and goes straight to ShutDown.
     */
    private final void shutDownRecomposer(Throwable th) {
        // The completing throwable becomes the cause, so the original failure stays reachable from
        // the cancellation. It may be null on normal completion.
        CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
        cancellationException.initCause(th);
        EffectRecomposer recomposer = (EffectRecomposer) this.target;
        // The phase change, the cancel and the clearing of workContinuation all happen under
        // stateLock, so other code holding that lock never sees them half done.
        synchronized (recomposer.stateLock) {
            Job job = recomposer.effectJob;
            if (job != null) {
                recomposer.phaseState.update(RecomposerPhase.ShuttingDown);
                job.cancel(cancellationException);
                recomposer.workContinuation = null;
                // The DispatchLambda carries both the recomposer and the cause, and it runs once
                // the cancelled job finishes.
                DispatchLambda dispatchLambda = new DispatchLambda(6, recomposer, th);
                ((JobImpl) job).invokeOnCompletion(dispatchLambda);
            } else {
                // Without an effect job there is nothing to wait for, so the cause is stored and
                // the final phase is set directly.
                recomposer.closeCause = cancellationException;
                recomposer.phaseState.update(RecomposerPhase.ShutDown);
            }
        }
    }

    /**
     * Target of kinds 10, 11, 12 and 21 from invoke(Object). Any kind other than 10 to 12 falls
     * into the signalling default branch.
     */
    public final void emit(Object data) {
        switch (this.kind) {
            case 10:
                ((LoadStateImpl) (LoadState) target).recordRead(data);
                break;
            case 11:
                TrackedSet candidate = (TrackedSet) target;
                candidate.add(data);
                break;
            case 12:
                StateObserver observer = (StateObserver) target;
                // A paused observer drops reads entirely. Nothing is recorded and no lock is
                // taken.
                if (observer.isPaused) {
                    return;
                } else {
                    // Both currentMap and its currentScope must be set when a read arrives. The
                    // not-null checks throw rather than record a read against no scope.
                    synchronized (observer.lock) {
                        ObservedScopeMap slot2 = observer.currentMap;
                        Intrinsics.checkNotNullObject(slot2);
                        Object key = slot2.currentScope;
                        Intrinsics.checkNotNullObject(key);
                        int hash = slot2.currentToken;
                        ReadCounts set = slot2.currentReads;
                        // The per-scope read set is created lazily on the first read in a scope
                        // and registered in scopeToReads under that scope. Later reads in the same
                        // scope reuse it through currentReads.
                        if (set == null) {
                            ReadCounts created = new ReadCounts();
                            slot2.currentReads = created;
                            slot2.scopeToReads.put(key, created);
                            set = created;
                        }
                        slot2.recordRead(data, hash, key, set);
                    }
                }
                break;
            default:
                // Only the call that flips pending from false to true sends Unit on the channel.
                // While pending stays true, further emissions send nothing, which coalesces bursts
                // of changes into one signal.
                if (SnapshotNotifier.pending.compareAndSet(false, true))
                    ((SignalChannel) target).trySend(Unit.INSTANCE);
        }
    }

    /**
     * Completion handler, where a null throwable means normal completion. It is reached directly
     * or through invoke(Object) for kinds 8, 9, 18, 25 and 26. Kind 26 lands in the default
     * branch.
     */
    public final void invoke(Throwable throwable) {
        switch (this.kind) {
            case 8:
                // Unregisters the target frame callback from the shared choreographer, whatever
                // the outcome.
                AdController.choreographer.removeFrameCallback((Choreographer.FrameCallback) this.target);
                break;
            case 9:
                shutDownRecomposer(throwable);
                break;
            case 18:
                MiviLorState miviLorState = (MiviLorState) this.target;
                // The pending continuation is cancelled with the same cause and the field is
                // cleared. A second call then finds null and only clears it again.
                CancellableContinuation job = miviLorState.pendingTask;
                if (job != null)
                    job.cancel(throwable);
                miviLorState.pendingTask = null;
                break;
            case 25:
                // Only a failure publishes a FailedState. On normal completion the store's state
                // is left as it was.
                if (throwable != null) {
                    FailedState loadState = new FailedState(throwable);
                    ((FileStore) this.target).state.update(loadState);
                }
                Object o = FileStore.ACTIVE_FILES_LOCK;
                FileStore store = (FileStore) this.target;
                // Whatever the outcome, the store's absolute path is removed from the shared
                // ACTIVE_FILES under the class-wide lock. That keeps removal consistent with other
                // code that guards the collection with the same lock.
                synchronized (o) {
                    FileStore.ACTIVE_FILES.remove(store.getFile().getAbsolutePath());
                }
                break;
            default:
                androidx.work.n_2 candidate = (androidx.work.n_2) this.target;
                // Normal completion requires the future to be done already, and otherwise throws
                // IllegalArgumentException("Failed requirement."). A CancellationException cancels
                // the future with interruption allowed. Any other failure is passed on.
                if (throwable == null) {
                    boolean bl = candidate.b.isDone();
                    if (!bl)
                        throw new IllegalArgumentException("Failed requirement.".toString());
                } else {
                    if (throwable instanceof CancellationException) {
                        candidate.b.cancel(true);
                    } else {
                        SettableFuture future = candidate.b;
                        Throwable throwable2 = throwable.getCause();
                        Throwable future2 = throwable;
                        // The future fails with the throwable's cause when there is one, else with
                        // the throwable itself. For example, a wrapper around an IOException fails
                        // the future with the IOException.
                        if (throwable2 != null)
                            future2 = throwable2;
                        future.setException(future2);
                    }
                }
                break;
        }
    }

    /**
     * Main entry point. Side-effect kinds return Unit.INSTANCE, and the others return the computed
     * value: a string, a draw result, a float, a Boolean, a file array or null.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // When printing an element, the target collection itself prints as "(this)"
                // instead of its own string form. Any other element uses String.valueOf, so null
                // becomes "null".
                return p1 == (ElementCollection) this.target ? "(this)" : String.valueOf(p1);
            case 1: {
                DrawCacheScope fragment = (DrawCacheScope) p1;
                BorderNode view = (BorderNode) this.target;
                float borderWidth = view.width;
                DrawResultHolder drawResult;
                // A border is drawn only when width times density is non-negative and the smaller
                // side of the size is positive. Otherwise the branch at the end stores a result
                // that draws nothing.
                if (fragment.getDensity() * borderWidth >= 0.0F && SizeMath.minDimension(fragment.params.getSize()) > 0.0F) {
                    float damping;
                    // A width equal to 0 dp still yields a 1 px hairline. Any other width is
                    // converted to pixels and rounded up, so 1 dp at density 2.75 gives ceil(2.75)
                    // = 3 px.
                    if (DpMath.areEqual(view.width, 0.0F)) {
                        damping = 1.0F;
                    } else {
                        float width = view.width;
                        damping = (float) Math.ceil(fragment.getDensity() * width);
                    }
                    float minDimension = SizeMath.minDimension(fragment.params.getSize());
                    float two = 2;
                    // The stroke is capped at half the smaller side, rounded up. A 5 by 40 area
                    // caps it at ceil(2.5) = 3, so a 4 px request becomes 3 px.
                    float strokeWidthPx = Math.min(damping, (float) Math.ceil(minDimension / two));
                    // Half the stroke is the inset of the stroke rectangle, and the full stroke is
                    // taken off its size. A 100 by 60 area with a 4 px stroke gives topLeft 2,2
                    // and a stroke size of 96 by 56.
                    float radius = strokeWidthPx / two;
                    long topLeft = com.bumptech.glide.d_2.f(radius, radius);
                    long strokeSize = PlaceholderUtils.packSize(SizeMath.width(fragment.params.getSize()) - strokeWidthPx, SizeMath.height(fragment.params.getSize()) - strokeWidthPx);
                    boolean fillArea;
                    // When two strokes exceed the smaller side, the stroke would cover the whole
                    // shape, so it is filled instead. For example, 2 × 3 = 6 > 5 in the 5 by 40
                    // case.
                    if (two * strokeWidthPx > SizeMath.minDimension(fragment.params.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    // The outline comes from the node's shape for the current size, layout
                    // direction and density. Only rounded and rectangle outlines are handled, and
                    // any other outline type throws.
                    OutlineBase outline = view.shape.createOutline(fragment.params.getSize(), fragment.params.getLayoutDirection(), fragment);
                    if (outline instanceof RoundedOutline) {
                        graphics.PaintBrush brush = view.brush;
                        RoundedOutline rounded = (RoundedOutline) outline;
                        boolean simple = RoundRectChecks.isSimple(rounded.roundRect);
                        CornerRect rect = rounded.roundRect;
                        // A round rect that RoundRectChecks.isSimple accepts is drawn with one
                        // corner radius, taken from topLeftRadius, so no path has to be built.
                        if (simple) {
                            long cornerRadius = rect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(strokeWidthPx, 0.0F, 0, 0, 30);
                            IndicatorDrawLambda drawLambda = new IndicatorDrawLambda(fillArea, brush, cornerRadius, radius, strokeWidthPx, topLeft, strokeSize, stroke);
                            drawResult = new DrawResultHolder();
                            drawResult.block = drawLambda;
                            fragment.drawResult = drawResult;
                        } else {
                            // Any other round rect needs a path. The BorderCache and its path are
                            // created once per node and then reused on later draws.
                            if (view.cache == null) {
                                view.cache = new BorderCache();
                            }
                            BorderCache cache = view.cache;
                            Intrinsics.checkNotNullObject(cache);
                            PathHandle borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = androidx.compose.ui.graphics.a_2.f();
                                cache.borderPath = borderPath;
                            }
                            AndroidPathHandle path = (AndroidPathHandle) borderPath;
                            // The reused path is reset before the outer round rect is added, so
                            // outlines from earlier draws do not pile up.
                            path.framework.reset();
                            path.addRoundRect(rect);
                            // When not filling, an inner round rect is built inset by
                            // strokeWidthPx on each side. Its corner radii are derived from the
                            // outer ones and the stroke width, and it is combined with the outer
                            // path using operation 0.
                            if (!fillArea) {
                                AndroidPathHandle inner = androidx.compose.ui.graphics.a_2.f();
                                float right = rect.getWidth() - strokeWidthPx;
                                float bottom = rect.getHeight() - strokeWidthPx;
                                long topLeftRadius = androidx.compose.foundation.a_2.e(rect.topLeftRadius, strokeWidthPx);
                                long topRightRadius = androidx.compose.foundation.a_2.e(rect.topRightRadius, strokeWidthPx);
                                long bottomLeftRadius = androidx.compose.foundation.a_2.e(rect.bottomLeftRadius, strokeWidthPx);
                                long bottomRightRadius = androidx.compose.foundation.a_2.e(rect.bottomRightRadius, strokeWidthPx);
                                inner.addRoundRect(new CornerRect(strokeWidthPx, strokeWidthPx, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                path.combine(path, inner, 0);
                            }
                            DispatchLambda drawLambda = new DispatchLambda(1, path, brush);
                            drawResult = new DrawResultHolder();
                            drawResult.block = drawLambda;
                            fragment.drawResult = drawResult;
                        }
                    } else {
                        if (!(outline instanceof RectangleOutline)) {
                            throw new s1_2(0, 0);
                        }
                        graphics.PaintBrush brush = view.brush;
                        // A rectangle is filled over the whole area from offset zero when fillArea
                        // is set. Otherwise it is stroked using the inset offset and the reduced
                        // size.
                        long offset = fillArea ? PackedOffset.ZERO : topLeft;
                        long size = fillArea ? fragment.params.getSize() : strokeSize;
                        PaintStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(strokeWidthPx, 0.0F, 0, 0, 30);
                        OutlineDrawLambda drawLambda = new OutlineDrawLambda(brush, offset, size, style);
                        drawResult = new DrawResultHolder();
                        drawResult.block = drawLambda;
                        fragment.drawResult = drawResult;
                    }
                } else {
                    EmptyDrawLambda empty = EmptyDrawLambda.INSTANCE;
                    drawResult = new DrawResultHolder();
                    drawResult.block = empty;
                    fragment.drawResult = drawResult;
                }
                return drawResult;
            }
            case 2: {
                long offset = ((PackedOffset) p1).packedValue;
                // An enabled node resets its interaction tracker. A disabled node ignores the
                // event. Either way Unit is returned.
                PointerNodeBase node = (ClickableNode) this.target;
                if (node.enabled)
                    node.interactionTracker.reset();
                return Unit.INSTANCE;
            }
            case 3: {
                KeyEventHolder event = (KeyEventHolder) p1;
                KeyHandlingNode node = (KeyHandlingNode) this.target;
                Function1 handler = null;
                Object found = null;
                // The key event is handled only while the node is attached. The attached flag is
                // checked again after onEvent runs, and the ancestor lookup keyed by
                // FontDefaults.defaultFont happens only if the node is still attached.
                if (node.attached) {
                    node.onEvent.invoke(event);
                    if (node.attached) {
                        handler = (Function1) AncestorFinder.findAncestor(node, FontDefaults.defaultFont);
                        found = handler;
                    }
                    // An ancestor found by the lookup receives the same event after the node's own
                    // handler has run.
                    if (found != null) {
                        handler.invoke(event);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                float delta = ((Number) p1).floatValue();
                ScrollValueState state = (ScrollValueState) this.target;
                // The leftover fraction from earlier calls is added back in, so small deltas are
                // not lost to rounding.
                float absolute = state.value.read() + delta + state.accumulator;
                float clamped = com.bumptech.glide.d_2.H(absolute, 0.0F, state.maxValue.read());
                // The value is 1 when d_2.H returned something other than absolute for bounds 0
                // and maxValue. In that case the consumed amount is returned instead of the full
                // delta.
                int changed = (absolute == clamped ? 1 : 0) ^ 1;
                IntStateHolder value = state.value;
                float consumed = clamped - value.read();
                // Only whole units are written to the int state, and the remainder is kept in
                // accumulator. For example, consumed 2.7 writes +3 and leaves -0.3 for the next
                // call.
                int rounded = MathKt.roundToInt(consumed);
                value.write(value.read() + rounded);
                state.accumulator = consumed - rounded;
                return changed != 0 ? consumed : delta;
            }
            case 7: {
                SemanticsEntry semanticsNode = (SemanticsEntry) p1;
                Intrinsics checks = (Intrinsics) this.target;
                PlaceholderUtils.collectChildren(semanticsNode, false);
                checks.getClass();
                throw null;
            }
            // These kinds forward the argument to invoke(Throwable) or emit and return Unit.
            case 8:
                this.invoke((Throwable) p1);
                return Unit.INSTANCE;
            case 9:
                this.invoke((Throwable) p1);
                return Unit.INSTANCE;
            case 10:
                this.emit(p1);
                return Unit.INSTANCE;
            case 11:
                this.emit(p1);
                return Unit.INSTANCE;
            case 12:
                this.emit(p1);
                return Unit.INSTANCE;
            case 13:
                ((ElementHost) p1).attach((ElementSubscriber) this.target);
                return Boolean.TRUE;
            case 14: {
                AdDialog scope = (AdDialog) p1;
                // Each layer property is copied from the node into the reusable scope. A
                // property's bit is set in mutatedFields only when its value actually differs. If
                // only alpha changes from 1 to 0.5, only bit 4 is added.
                LayerModifierNode startSdkRunnable = (LayerModifierNode) this.target;
                float startSdkImpl = startSdkRunnable.scaleX;
                ReusableLayerScope gVar = (ReusableLayerScope) scope;
                if (gVar.scaleX != startSdkImpl) {
                    gVar.mutatedFields |= 1;
                    gVar.scaleX = startSdkImpl;
                }
                float handleMessage = startSdkRunnable.scaleY;
                if (gVar.scaleY != handleMessage) {
                    gVar.mutatedFields |= 2;
                    gVar.scaleY = handleMessage;
                }
                float markIncomingFence = startSdkRunnable.alpha;
                if (gVar.alpha != markIncomingFence) {
                    gVar.mutatedFields |= 4;
                    gVar.alpha = markIncomingFence;
                }
                float trackFrameMetric = startSdkRunnable.translationX;
                if (gVar.translationX != trackFrameMetric) {
                    gVar.mutatedFields |= 8;
                    gVar.translationX = trackFrameMetric;
                }
                float captureInteraction = startSdkRunnable.translationY;
                if (gVar.translationY != captureInteraction) {
                    gVar.mutatedFields |= 16;
                    gVar.translationY = captureInteraction;
                }
                // Shadow elevation, shape and both shadow colours go through setters instead of
                // inline comparisons, so any change tracking for them happens inside
                // ReusableLayerScope.
                gVar.setShadowElevation(startSdkRunnable.shadowElevation);
                float f39 = startSdkRunnable.rotationX;
                if (gVar.rotationX != f39) {
                    // The rotation, camera distance, transform origin, clip and compositing bits
                    // are 256 through 32768. Bits 32 to 128 and 8192 are not set directly here.
                    gVar.mutatedFields |= 256;
                    gVar.rotationX = f39;
                }
                float cancel = startSdkRunnable.rotationY;
                if (gVar.rotationY != cancel) {
                    gVar.mutatedFields |= 512;
                    gVar.rotationY = cancel;
                }
                float dispatchTimeout = startSdkRunnable.rotationZ;
                if (gVar.rotationZ != dispatchTimeout) {
                    gVar.mutatedFields |= 1024;
                    gVar.rotationZ = dispatchTimeout;
                }
                float recentBufferSize = startSdkRunnable.cameraDistance;
                if (gVar.cameraDistance != recentBufferSize) {
                    gVar.mutatedFields |= 2048;
                    gVar.cameraDistance = recentBufferSize;
                }
                long str = startSdkRunnable.transformOrigin;
                long current = gVar.transformOrigin;
                int defaultOrigin = Navigator.defaultValue;
                if (current != str) {
                    gVar.mutatedFields |= 4096;
                    gVar.transformOrigin = str;
                }
                gVar.setShape(startSdkRunnable.shape);
                boolean cls = startSdkRunnable.clip;
                if (gVar.clip != cls) {
                    gVar.mutatedFields |= 16384;
                    gVar.clip = cls;
                }
                if (!Intrinsics.areEqual(null, null)) {
                    gVar.mutatedFields |= 131072;
                }
                gVar.setAmbientShadowColor(startSdkRunnable.ambientShadowColor);
                gVar.setSpotShadowColor(startSdkRunnable.spotShadowColor);
                int o = startSdkRunnable.compositingStrategy;
                // Compositing strategies are compared with OutlineBase.codesEqual, not with plain
                // !=.
                if (!OutlineBase.codesEqual(gVar.compositingStrategy, o)) {
                    gVar.mutatedFields |= 32768;
                    gVar.compositingStrategy = o;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                PreferenceStore leaveReasons = (PreferenceStore) p1;
                PreferenceNode invoke2 = (PreferenceNode) this.target;
                // The node takes the new store first, so the optional onChanged listener sees the
                // node already updated when it receives the same store.
                invoke2.update(leaveReasons);
                Function1 invoke = invoke2.onChanged;
                if (invoke != null)
                    invoke.invoke(leaveReasons);
                return Unit.INSTANCE;
            }
            case 17:
                ((TraversalNode) p1).getClass();
                // Visits a traversal node and always asks the traversal to continue.
                return FeatureFlags.ContinueTraversal;
            case 18:
                this.invoke((Throwable) p1);
                return Unit.INSTANCE;
            case 19: {
                Configuration configuration = (Configuration) p1;
                MutableValue state = (MutableValue) this.target;
                // The incoming Configuration is copied before it is stored. Later changes to the
                // caller's object therefore do not alter the stored value, and each update stores
                // a new instance.
                Configuration movieReleaseDate = new Configuration(configuration);
                LocalKey local = ViewsHandler.configurationLocal;
                state.setValue(movieReleaseDate);
                return Unit.INSTANCE;
            }
            case 20: {
                EffectScope version2 = (EffectScope) p1;
                ViewLifecycleHolder object3 = (ViewLifecycleHolder) this.target;
                // Returns a new DisposeHandle wrapping the target lifecycle holder for the effect.
                return new DisposeHandle(object3);
            }
            case 21:
                this.emit(p1);
                return Unit.INSTANCE;
            case 22:
                // Writes the target RoleHolder's value into the semantics receiver.
                SemanticsSetters.assign((SemanticsReceiver) p1, ((RoleHolder) this.target).value);
                return Unit.INSTANCE;
            case 23: {
                // Resolves a copy of the request with its first constructor field set to null,
                // keeping weight, style, synthesis and cacheKey. It returns the result's value,
                // not the TypefaceResult itself.
                TypefaceRequest inputRequest = (TypefaceRequest) p1;
                TypefaceResolver loadParams = (TypefaceResolver) this.target;
                FontWeightValue weight = inputRequest.weight;
                int style = inputRequest.style;
                int synthesis = inputRequest.synthesis;
                Object cacheKey = inputRequest.cacheKey;
                return ((TypefaceResult) loadParams.resolve(new TypefaceRequest(null, weight, style, synthesis, cacheKey))).value;
            }
            case 25:
                this.invoke((Throwable) p1);
                return Unit.INSTANCE;
            case 26:
                this.invoke((Throwable) p1);
                return Unit.INSTANCE;
            case 27: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                PrefixFilter filter = (PrefixFilter) this.target;
                Set excluded = PrefixFilter.EXCLUDED_PREFIXES;
                filter.getClass();
                int colon = StringSearch.indexOf(text, ':', 0, false, 6);
                // Maps to null any string whose text before its first ':' is in EXCLUDED_PREFIXES.
                // A colon at index 0 or no colon keeps the string, so ":x" is returned unchanged.
                if (colon > 0) {
                    String prefix = text.substring(0, colon);
                    Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    if (PrefixFilter.EXCLUDED_PREFIXES.contains(prefix)) {
                        return null;
                    }
                }
                return text;
            }
            case 28: {
                File file = (File) p1;
                Intrinsics.checkNotNullParameter(file, "$this$safeCall");
                // Lists the directory's children through the target FileFilter. File.listFiles
                // returns null when the path is not a directory or an I/O error occurs.
                return file.listFiles((FileFilter) this.target);
            }
            // Kind 29 and any other kind not listed above, including 5, 6, 15 and 24, rename the
            // argument file to the target file and return File.renameTo's Boolean result.
            default: {
                File file = (File) p1;
                Intrinsics.checkNotNullParameter(file, "$this$safeCall");
                return file.renameTo((File) this.target);
            }
        }
    }
}
