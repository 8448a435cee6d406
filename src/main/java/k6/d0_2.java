package k6;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide's MultiModelLoaderFactory, under the name the code calls: the registered model loader
 * entries (model class to data class), and the pool of throwable lists its loaders share. d lists
 * the data classes the entries for a model class load, each once, in registration order.
 */
public final class d0_2 {
    public final Pools.Pool throwableListPool;
    private final List<Class[]> entries = new ArrayList<>();

    public d0_2(Pools.Pool throwableListPool) {
        this.throwableListPool = throwableListPool;
    }

    public synchronized ArrayList d(Class modelClass) {
        ArrayList result = new ArrayList();
        for (Class[] entry : entries) {
            if (!result.contains(entry[1]) && entry[0].isAssignableFrom(modelClass)) {
                result.add(entry[1]);
            }
        }
        return result;
    }
}
