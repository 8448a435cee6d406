package app.inject;

import dagger.internal.Factory;

import inject.ContextHolder;

/** A provider that always returns the one instance it was given (like Dagger's InstanceFactory). */
public final class InstanceHolder implements ContextHolder, Factory<Object> {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    /** Wraps a non-null instance. */
    public static InstanceHolder create(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceHolder(instance);
    }

    /** Same as create. */
    public static InstanceHolder of(Object instance) {
        return create(instance);
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
