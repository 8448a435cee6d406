/*
 * Bundles the display settings for one vibe view type: a bottom-right image drawable with its
 * click callback and visibility flag, plus three int settings for the search hint, span count
 * resource and preview content height. All fields are final and set only by the constructor.
 * equals and hashCode cover the same six fields, so two instances built from equal values compare
 * equal and hash alike.
 */
package app.vibes2;

import android.graphics.drawable.Drawable;

public final class VibeViewTypeParams {
    public final Drawable bottomRightImageDrawable;
    public final zl.k_2 onBottomRightImageClicked;
    public final boolean showBottomRightImage;
    public final int searchHint;
    public final int spanCountResource;
    public final int previewContentHeight;

    public VibeViewTypeParams(Drawable bottomRightImageDrawable,
                              zl.k_2 onBottomRightImageClicked,
                              boolean showBottomRightImage,
                              int searchHint,
                              int spanCountResource,
                              int previewContentHeight) {
        this.bottomRightImageDrawable = bottomRightImageDrawable;
        this.onBottomRightImageClicked = onBottomRightImageClicked;
        this.showBottomRightImage = showBottomRightImage;
        this.searchHint = searchHint;
        this.spanCountResource = spanCountResource;
        this.previewContentHeight = previewContentHeight;
    }


    @Override
    public boolean equals(Object o) {
        // Identity short-circuits before the field checks; any other type, or null, fails the
        // instanceof test and returns false.
        if (this == o) return true;
        if (!(o instanceof VibeViewTypeParams)) return false;

        VibeViewTypeParams VibeViewTypeParams = (VibeViewTypeParams) o;
        if (!gg.h_2.b(bottomRightImageDrawable, VibeViewTypeParams.bottomRightImageDrawable))
            return false;
        if (
            !gg.h_2.b(onBottomRightImageClicked, VibeViewTypeParams.onBottomRightImageClicked))
            return false;
        if (showBottomRightImage != VibeViewTypeParams.showBottomRightImage) return false;
        if (searchHint != VibeViewTypeParams.searchHint) return false;
        if (spanCountResource != VibeViewTypeParams.spanCountResource) return false;
        if (previewContentHeight != VibeViewTypeParams.previewContentHeight) return false;

        return true;
    }

    /**
     * Folds each field into a running total multiplied by 31, wrapping on int overflow. With a
     * null drawable and callback, false and three zeros the total goes 0, 0, then 1237, then
     * 38347, 1188757 and finally 36851467.
     */
    @Override
    public int hashCode() {
        // A null drawable contributes 0, as does a null callback below.
        int result = (bottomRightImageDrawable == null ? 0 : bottomRightImageDrawable.hashCode());
        result = 31 * result + (onBottomRightImageClicked == null ? 0 : onBottomRightImageClicked.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (showBottomRightImage ? 1231 : 1237);
        result = 31 * result + searchHint;
        result = 31 * result + spanCountResource;
        result = 31 * result + previewContentHeight;
        return result;
    }

    @Override
    public String toString() {
        return ("VibeViewTypeParams" + '('
                + "bottomRightImageDrawable=" + String.valueOf(bottomRightImageDrawable) + ", "
                + "onBottomRightImageClicked=" + String.valueOf(onBottomRightImageClicked) + ", "
                + "showBottomRightImage=" + Boolean.toString(showBottomRightImage) + ", "
                + "searchHint=" + Integer.toString(searchHint) + ", "
                + "spanCountResource=" + Integer.toString(spanCountResource) + ", "
                + "previewContentHeight=" + Integer.toString(previewContentHeight) +
                ')');
    }
}
