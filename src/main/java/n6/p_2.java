package n6;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/** Glide's Downsampler.DecodeCallbacks, under the name the code calls; d is onObtainBounds and e onDecodeComplete. */
public interface p_2 extends Downsampler.DecodeCallbacks {

    void d();

    void e(Bitmap bitmap, BitmapPool bitmapPool);

    @Override
    default void onObtainBounds() {
        d();
    }

    @Override
    default void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
        e(downsampled, bitmapPool);
    }
}
