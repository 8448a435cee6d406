package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Resource and string helpers: loading a drawable by id from a context (the four-argument forms
 * take the receiver, its parameter name for the null check, then the context and the id), and
 * string concatenation.
 */
public final class ResourceDrawablesKt {
    private ResourceDrawablesKt() {
    }

    /** The drawable with the given id, themed by context; throws when it cannot be loaded. */
    public static Drawable loadDrawable(Context context, int drawableRes) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            throw new IllegalStateException("No drawable for resource id " + drawableRes);
        }
        return drawable;
    }

    public static Drawable loadDrawable(Object receiver, String name, Context context, int drawableRes) {
        if (receiver == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return loadDrawable(context, drawableRes);
    }

    public static Drawable load(Object receiver, String name, Context context, int drawableRes) {
        return loadDrawable(receiver, name, context, drawableRes);
    }

    public static Drawable getDrawable(Object receiver, String name, Context context, int drawableRes) {
        return loadDrawable(receiver, name, context, drawableRes);
    }

    public static Drawable getDrawableCompat(Object receiver, String name, Context context, int drawableRes) {
        return loadDrawable(receiver, name, context, drawableRes);
    }

    /** All parts joined as strings, nulls as "null". */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatString(String prefix, String value) {
        return prefix + value;
    }

    /** Appends value and then end to sb, and returns the built string. */
    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
