/*
 * Two-argument suspend body bound to a ThemeRepository. invoke ignores the scope, builds a fresh
 * copy through create and runs invokeSuspend on it directly, so getNewThemes is called on the
 * invoking thread and its result is returned unchanged.
 */
package app.theme2;

import com.bumptech.glide.d_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.CoroutineSupplier;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that returns the result of ThemeRepository.getNewThemes.
 */
public final class ThemesLoadCoroutine extends SuspendLambda implements CoroutineSupplier {

  public final ThemeRepository owner;

  public ThemesLoadCoroutine(ThemeRepository owner, Continuation continuation) {
    // Arity 2 matches invoke's scope and continuation arguments.
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ThemesLoadCoroutine(owner, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ThemesLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    d_2.J1(value);

    return owner.getNewThemes();
  }
}
