package app.util2;

import androidx.core.util.Pools;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.List;

/** Glide's MultiModelLoaderFactory, under the name the code calls. */
public class d0_2 extends MultiModelLoaderFactory {
    public d0_2(Pools.Pool<List<Throwable>> throwableListPool) {
        super(throwableListPool);
    }
}
