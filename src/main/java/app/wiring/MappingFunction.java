/*
 * Adapts Kotlin one-argument callbacks to RxJava's Function so they can be used as stream
 * operators, with the int index choosing which result type the output is cast to. The caller fixes
 * both the callback and the index at construction, and every apply call runs the same branch.
 * Indices 0–11 check their inputs and cast the result locally; any other index hands the work to
 * the shop SDK.
 */
package app.wiring;

import android.content.BroadcastReceiver;

import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService;
import com.qualeren.sdk.shop.MochaShopSdk;

import app.emojipicker.EmojiRepository;

import app.util.Checks;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import app.core.Optional;

import kotlin.Unit;

import app.theme.ResourceTheme;

import kotlin.jvm.functions.Function1;

// Applies the wrapped callback and casts its result to the type the selected stream expects.
public final class MappingFunction implements Function {
  /**
   * Called by each of cases 0–11, and passed unchanged to the SDK in the default branch.
   */
  public final Function1 function;

  /**
   * Only 0–11 match a case; any other value, negative or too large, falls through to the default
   * branch.
   */
  public final int index;

  public MappingFunction(int index, Function1 function) {
    this.index = index;
    this.function = function;
  }

  @Override
  public final Object apply(Object t) {
    // Each numbered case rejects a null callback or a null argument through Checks before calling
    // the callback. A result of the wrong type fails the cast with ClassCastException, while a
    // null result passes it. For example, index 3 with a callback that returns a List throws
    // instead of returning a ResourceTheme.
    switch (this.index) {
      case 0:
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (List) this.function.invoke(t);
      case 1:
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (Optional) this.function.invoke(t);
      case 2:
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (List) this.function.invoke(t);
      case 3:
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (ResourceTheme) this.function.invoke(t);
      case 4:
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (List) this.function.invoke(t);
      case 5: {
        List items = EmojiRepository.CATEGORIES;
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (List) this.function.invoke(t);
      }
      case 6:
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (CompletableSource) this.function.invoke(t);
      case 7: {
        BroadcastReceiver receiver = StickerPackDownloadService.statusReceiver;
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (ObservableSource) this.function.invoke(t);
      }
      case 8:
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (ObservableSource) this.function.invoke(t);
      case 9:
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (ObservableSource) this.function.invoke(t);
      case 10:
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (Unit) this.function.invoke(t);
      case 11:
        Checks.checkNotNullParameter(this.function, "$tmp0");
        Checks.checkNotNullParameter(t, "p0");
        return (ObservableSource) this.function.invoke(t);
      default:
        // This branch skips the null checks above; the callback and argument go to applyMapper as
        // they are.
        return MochaShopSdk.applyMapper(this.function, t);
    }
  }
}
