package ei;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** An RxJava Consumer that hands each value to a Kotlin function, under the name the code calls. */
public final class f_2<T> implements Consumer<T> {
    public final Function1<? super T, ?> function;

    /** kind tells the merged wrapper classes apart. */
    public f_2(int kind, Function1<? super T, ?> function) {
        this.function = function;
    }

    @Override
    public void accept(T value) {
        function.invoke(value);
    }
}
