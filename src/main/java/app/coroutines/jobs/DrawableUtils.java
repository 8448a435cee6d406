package app.coroutines.jobs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Drawable and styled-attribute helpers under one name: loading a drawable resource through
 * AppCompat (so vector drawables work on every API level), and AndroidX core's check that a styled
 * attribute is defined before it is read.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The drawable with this id, or null if it cannot be loaded. */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** The same as {@link #getDrawable(Context, int)}. */
    public static Drawable loadDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** Throws IllegalArgumentException when the attribute at index is not set in array. */
    public static void requireValue(TypedArray array, int index) {
        if (!array.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }
}
