package gestures;

import kotlin.jvm.functions.Function2;

/** A suspend function (velocity, continuation) that runs a fling animation. */
public interface AnimateFunction extends Function2<Object, Object, Object> {
}
