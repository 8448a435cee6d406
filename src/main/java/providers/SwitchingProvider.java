package providers;

import javax.inject.Provider;

import com.qualeren.sdk.MochaSdk;

/**
 * Hands out one dependency of the root graph (component, an app.di2.MochaSdkComponent), chosen by
 * id, to the trigger graph. Id 4 is the application context the SDK was started with; get()
 * throws IllegalStateException for it before MochaSdk.start. Any other id throws
 * IllegalArgumentException.
 */
public final class SwitchingProvider implements Provider<Object> {
    public final Object component;
    public final int id;

    public SwitchingProvider(Object component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 4: {
                Object context = MochaSdk.getContext();
                if (context == null) {
                    throw new IllegalStateException("The SDK has not been started");
                }
                return context;
            }
            default:
                throw new IllegalArgumentException("No dependency with id " + id);
        }
    }
}
