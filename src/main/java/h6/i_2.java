package h6;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Glide's ArrayPool, under the name the code calls. */
public interface i_2 extends ArrayPool {
}
