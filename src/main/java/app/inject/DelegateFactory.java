package app.inject;

import inject.ContextHolder;

import javax.inject.Provider;

/**
 * A provider created before the binding it stands for, to break a cycle in a hand-built graph:
 * get() forwards to the delegate set once with setDelegate.
 */
public final class DelegateFactory implements ContextHolder {
    private Provider delegate;

    @Override
    public Object get() {
        Provider current = delegate;
        if (current == null) {
            throw new IllegalStateException();
        }
        return current.get();
    }

    /** Sets the delegate of delegateFactory, which must be a DelegateFactory with none yet. */
    public static void setDelegate(Provider delegateFactory, Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        DelegateFactory factory = (DelegateFactory) delegateFactory;
        if (factory.delegate != null) {
            throw new IllegalStateException();
        }
        factory.delegate = delegate;
    }
}
