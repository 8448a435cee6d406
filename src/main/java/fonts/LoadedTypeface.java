package fonts;

import android.graphics.Typeface;

/** A resolved typeface; cacheable says whether it may be kept for later requests. */
public final class LoadedTypeface implements TypefaceResult {
    public final Typeface typeface;
    public final boolean cacheable;

    public LoadedTypeface(Typeface typeface, boolean cacheable) {
        this.typeface = typeface;
        this.cacheable = cacheable;
    }
}
