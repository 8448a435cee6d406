/*
 * Coroutine body started for a ThemeRepository that subscribes the repository to the SDK's sync
 * status. It registers an observer wrapping IndexedAction(owner, 14) through observeForever and
 * completes at once. invoke builds a fresh copy through create and runs it directly.
 */
package app.theme2;

import callbacks.IndexedAction;
import com.bumptech.glide.d_2;
import com.calsara.keyboard.features.mainApp.themes.themes.ObserverFunctionWrapper;
import com.qualeren.sdk.MochaSdk;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.CoroutineSupplier;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncStatusObserverCoroutine extends SuspendLambda implements CoroutineSupplier {

  public final ThemeRepository owner;

  public SyncStatusObserverCoroutine(ThemeRepository owner, Continuation continuation) {
    // Arity 2 matches invoke's scope and continuation arguments; create ignores the scope.
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new SyncStatusObserverCoroutine(owner, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((SyncStatusObserverCoroutine)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    d_2.J1(value);

    // Each run registers a new observer, and nothing here removes one.
    MochaSdk.syncStatusLiveData().observeForever(new ObserverFunctionWrapper(2, new IndexedAction(owner, 14)));
    return Unit.INSTANCE;
  }
}
