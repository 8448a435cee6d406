package factories;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

/**
 * The trigger graph's dependency that needs no inputs: the IO dispatcher its database reads run
 * on (Room reads must stay off the main thread).
 */
public final class DefaultFactory implements Provider<Object> {
    public static final DefaultFactory instance = new DefaultFactory();

    private DefaultFactory() {
    }

    @Override
    public Object get() {
        return Dispatchers.getIO();
    }
}
