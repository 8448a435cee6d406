package g6;

import com.bumptech.glide.load.engine.cache.DiskCache;

/** Glide's DiskCache.Writer, under the name the code calls. */
public interface k_2 extends DiskCache.Writer {
}
