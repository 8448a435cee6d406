package i6;

import com.bumptech.glide.load.engine.cache.DiskCache;

/** Glide's DiskCache.Factory, with build under the name the code calls (k answers the DiskCache). */
public interface a_2 extends DiskCache.Factory {
    Object k();

    @Override
    default DiskCache build() {
        return (DiskCache) k();
    }
}
