package h6;

import android.graphics.Bitmap;

import java.util.Objects;

/** Glide's bitmap pool key (width, height, config), under the name the code calls. */
public final class b_2 {
    public int b;
    public int c;
    public Bitmap.Config d;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 key = (b_2) other;
        return b == key.b && c == key.c && d == key.d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(b, c, d);
    }

    @Override
    public String toString() {
        return "[" + b + "x" + c + "], " + d;
    }
}
