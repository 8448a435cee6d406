package h6;

import android.graphics.Bitmap;

/** Glide's LruPoolStrategy (package-private in Glide), under the name the code calls. */
public interface k_2 {
    void a(Bitmap bitmap);

    Bitmap b(int width, int height, Bitmap.Config config);

    String c(int width, int height, Bitmap.Config config);

    int d(Bitmap bitmap);

    String f(Bitmap bitmap);

    Bitmap removeLast();
}
