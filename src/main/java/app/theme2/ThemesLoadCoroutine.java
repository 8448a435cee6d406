package app.theme2;

import com.bumptech.glide.d_2;
import continuations.Continuation2;
import app.coroutines.jobs.CoroutineScope;
import functions.CoroutineSupplier;
import lang.Unit;
import suspending.SuspendLambda;
import suspension.CoroutineSuspended;

/**
 * Coroutine body that returns the result of ThemeRepository.getNewThemes.
 */
public final class ThemesLoadCoroutine extends SuspendLambda implements CoroutineSupplier {

  public final ThemeRepository owner;

  public ThemesLoadCoroutine(ThemeRepository owner, Continuation2 continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    return new ThemesLoadCoroutine(owner, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ThemesLoadCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * This body never suspends. It returns the result of getNewThemes directly as the coroutine's
   * result.
   */
  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
    d_2.J1(value);

    return ThemeRepository.getNewThemes(owner);
  }
}
