package g6;

import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;

/** Glide's DiskCacheAdapter, the disk cache that stores nothing. */
public class d0_2 extends DiskCacheAdapter {
}
