package x6;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** Glide's Util, under the name the code calls. */
public final class n_2 {
    private n_2() {
    }

    public static int c(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
