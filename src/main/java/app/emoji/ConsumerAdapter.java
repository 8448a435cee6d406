package app.emoji;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** An Rx consumer that hands each value to a function: kind 0 for results, 1 for errors. */
public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
