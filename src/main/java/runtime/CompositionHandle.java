package runtime;

import kotlin.jvm.functions.Function2;

/** A composition the caller can give content to and cancel. */
public interface CompositionHandle {
    void setContent(Function2<Object, Object, Object> content);

    void cancel();
}
