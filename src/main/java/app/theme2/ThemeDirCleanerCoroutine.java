/*
 * Coroutine body that clears a ThemeRepository's stored themes. It passes the repository's context
 * to d_2.X with two package names from Intrinsics.buildKeyboardPackage, then deletes the private
 * "themes" directory and its contents. invoke builds a fresh copy through create and runs it
 * directly.
 */
package app.theme2;

import java.io.File;

import app.collections.CollectionUtils2;
import com.bumptech.glide.d_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.CoroutineSupplier;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.Intrinsics;

public final class ThemeDirCleanerCoroutine extends SuspendLambda implements CoroutineSupplier {

  public final ThemeRepository owner;

  public ThemeDirCleanerCoroutine(ThemeRepository owner, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ThemeDirCleanerCoroutine(owner, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ThemeDirCleanerCoroutine)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    d_2.J1(value);

    ThemeRepository themeRepository = owner;
    d_2.X(themeRepository.context,
        Intrinsics.buildKeyboardPackage("DownloadableThemesRepo"));
    d_2.X(themeRepository.context,
        Intrinsics.buildKeyboardPackage("SimpleKeyboardThemesRepo"));

    // getDir creates the directory when it is missing (mode 0 is MODE_PRIVATE), so a File is
    // always returned even on first run, and the next step removes it again.
    File themesDir = themeRepository.context.getDir("themes", 0);

    CollectionUtils2.deleteRecursively(themesDir);

    return Unit.INSTANCE;
  }
}
