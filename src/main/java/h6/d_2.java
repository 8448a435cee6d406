package h6;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide's BitmapPool, under the name the code calls; a is put. */
public interface d_2 extends BitmapPool {
    default void a(Bitmap bitmap) {
        put(bitmap);
    }
}
