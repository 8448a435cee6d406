/*
 * Shares the quick-link thumbnail size, read in pixels once from resources, and loads a thumbnail
 * URL into an ImageView.
 */
package com.qualeren.sdk.search.internal.viewholder;

import android.content.Context;
import android.widget.ImageView;

import com.qualeren.sdk.widgets.Thumbnail;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import nl.r_2;

public final class ViewHolderHelper {
    public final int thumbSize;

    public ViewHolderHelper(Context context) {
        this.thumbSize = context.getResources().getDimensionPixelSize(R.dimen.mocha_quick_link_suggestion_thumb_dimen);
    }

    public r_2 loadThumbnail(ImageView imageView, int width, int height, String url, Thumbnail.Shape shape) {
        // With no URL the image view is left untouched and null is returned instead of r_2.a, so
        // callers can tell the two cases apart.
        if (url == null) return null;
        new Thumbnail(url, width, height, 0, shape, false, 40, null).into(imageView);
        return r_2.a;
    }
}
