package app.pagecache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A Kotlin Function0 lambda that picks its body by kind: MultiTask's of the same kind (26 builds the network user agent). */
public final class r0_2 extends Lambda<Object> implements Function0<Object> {

    public final int kind;
    public final Object target;
    public final Object argument;

    public r0_2(int kind, Object target, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        return new MultiTask(kind, target, argument).invoke();
    }
}
