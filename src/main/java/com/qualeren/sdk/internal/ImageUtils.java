package com.qualeren.sdk.internal;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;

import com.qualeren.sdk.MochaSdkException;

import app.workdb.j0_2;

import java.util.Locale;

public abstract class ImageUtils {
    public static final oo.i_2 heightPattern = new oo.i_2("h_\\d+");
    public static final oo.i_2 widthPattern = new oo.i_2("w_\\d+");
    public static final oo.i_2 qualityPattern = new oo.i_2("q_\\d+");
    /**
     * Needs one digit, a dot and then more digits: dpr_2.625 matches but dpr_2 does not.
     */
    public static final oo.i_2 dprPattern = new oo.i_2("dpr_\\d\\.\\d+");

    /**
     * UTC time zone.
     */
    public static final gq.r_2 UTC_ZONE = gq.r_2.p("UTC");
    /** The system clock in UTC. */
    public static final org.threeten.bp.Clock clock = org.threeten.bp.Clock.systemUTC();

    public static final oo.i_2 nonWordPattern = new oo.i_2("\\W+");

    /**
     * Applies `h_{size}`, `w_{size}`, `q_{quality}` to a URL.
     *
     * Note: this will replace any existing values for h_, w_, and q_.
     *
     * @param url String url to augment.
     * @return URL string with the new params added (or an unmodified `null` value).
     */
    public static String applyDefaultImageSize(String url) {
        if (url == null) return null;
        // Width, then height, then quality. For example, w_400,h_300,q_90 becomes w_96,h_96,q_80.
        String newUrl = widthPattern.c(url, "w_96");
        newUrl = heightPattern.c(newUrl, "h_96");
        return qualityPattern.c(newUrl, "q_80");
    }

    /**
     * Adds dpr (pixel density multiplier) to an image URL.
     *
     * Note: This will replace any existing `dpr_` from the URL if it already exists.
     *
     * @param url The image URL (or unmodified `null` value).
     * @return String URL with dpr param added (or `null` param).
     */
    public static String addDprToUrl(String url) {
        if (url != null) {
            // The density is a float, so the token reads like dpr_2.0 or dpr_2.625, which
            // dprPattern matches again on a later call.
            String dpr = "dpr_" + Resources.getSystem().getDisplayMetrics().density;
            return dprPattern.c(url, dpr);
        }
        return null;
    }

    /**
     * Returns the colour with its alpha set to the given percentage (0-100).
     */
    public static int applyAlpha(int color, int alphaPercent) {
        // Keep alphaPercent within 0-100 so alpha stays within 0-255. For example, 50 gives 127.5
        // before conversion. The colour's own alpha is dropped.
        return Color.argb(j0_2.D0(alphaPercent / 100.0F * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Throws if called on the main thread.
     */
    public static void assertNotOnMainThread() {
        try {
            if (gg.h_2.b(Looper.myLooper(), Looper.getMainLooper())) {
                throw new MochaSdkException("Must not be invoked from the main thread.");
            }
        } catch (Throwable throwable) {
            // Rethrows the caught throwable as it is, so callers see the MochaSdkException itself
            // rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Converts DP -> PX.
     * @param dp The dp pixel value to calculate for.
     * @return the pixel value as an Int.
     */
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The cast truncates toward zero: 10 dp at density 2.625 gives 26.25, which becomes 26.
        return (int)(dp * density);
    }

    public static String toLowerCaseLocale(String text) {
        return text.toLowerCase(defaultLocale());
    }

    public static int unboxOrZero(Integer value) {
        // null maps to 0, so a missing value and a real zero cannot be told apart.
        return value != null ? value.intValue() : 0;
    }

    public static String toLikePattern(String query, boolean isPrefix) {
        String trimmed = oo.o_2.M1(query).toString();
        // Backslash-escapes % and _ so they match literally, e.g. 50%_off becomes 50\%\_off. The
        // LIKE clause must declare backslash as its escape character.
        String escaped = oo.o_2.x1(oo.o_2.x1(trimmed, "%", "\\%"), "_", "\\_");
        // When isPrefix is false the pattern matches values that start with the text, e.g. cat
        // becomes cat%.
        return isPrefix ? w2.d_2.d("%", escaped, "%") : escaped + '%';
    }

    public static Locale defaultLocale() {
        return Locale.getDefault();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
