package km;

import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;

import kotlinx.coroutines.JobKt;

/** A merged helper: Kotlin reflection's NameResolver.getName and kotlinx CoroutineContext.cancel. */
public final class t1_2 {
    private t1_2() {
    }

    /** NameResolver.getName(index) */
    public static Name H(NameResolver nameResolver, int index) {
        return NameResolverUtilKt.getName(nameResolver, index);
    }

    /** Cancels the Job in context, if it has one. */
    public static void q(CoroutineContext context) {
        JobKt.cancel(context, null);
    }
}
