/*
 * Wraps Dagger's InstanceFactory: a() stores one instance, and get() returns that same instance on
 * every call.
 */
package ll;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Dagger's InstanceFactory, under the name the code calls. */
public final class d_2<T> implements c_2<T> {
    private final Factory<T> factory;

    /**
     * Private, so instances come only from a().
     */
    private d_2(Factory<T> factory) {
        this.factory = factory;
    }

    public static <T> d_2<T> a(T instance) {
        return new d_2<>(InstanceFactory.create(instance));
    }

    @Override
    public T get() {
        return factory.get();
    }
}
