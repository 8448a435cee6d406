package app.theme2;

import java.io.File;

import app.collections.CollectionUtils2;
import com.bumptech.glide.d_2;
import continuations.Continuation2;
import app.coroutines.jobs.CoroutineScope;
import functions.CoroutineSupplier;
import lang.Unit;
import suspending.SuspendLambda;
import suspension.CoroutineSuspended;
import app.util.Intrinsics;

public final class ThemeDirCleanerCoroutine extends SuspendLambda implements CoroutineSupplier {

  public final ThemeRepository owner;

  public ThemeDirCleanerCoroutine(ThemeRepository owner, Continuation2 continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    return new ThemeDirCleanerCoroutine(owner, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ThemeDirCleanerCoroutine)create((CoroutineScope)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
    d_2.J1(value);

    ThemeRepository themeRepository = owner;
    // Both named items are cleared before the themes directory is removed.
    d_2.X(themeRepository.context,
        Intrinsics.buildKeyboardPackage("DownloadableThemesRepo"));
    d_2.X(themeRepository.context,
        Intrinsics.buildKeyboardPackage("SimpleKeyboardThemesRepo"));

    // getDir creates the directory if it is missing, so there is always a path to delete.
    File themesDir = themeRepository.context.getDir("themes", 0);

    CollectionUtils2.deleteRecursively(themesDir);

    return Unit.INSTANCE;
  }
}
