package wrappers;

import android.content.Context;

import javax.inject.Provider;

import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;

/**
 * Builds the object chosen by index from the value of provider, a new one on each get(). Index
 * 11 is the WorkManagerProvider for the provided Context. Any other index throws
 * IllegalArgumentException.
 */
public final class IndexedFactory implements Provider<Object> {
    public final Provider provider;
    public final int index;

    public IndexedFactory(Provider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 11:
                return new WorkManagerProvider((Context) provider.get());
            default:
                throw new IllegalArgumentException("No factory with index " + index);
        }
    }
}
