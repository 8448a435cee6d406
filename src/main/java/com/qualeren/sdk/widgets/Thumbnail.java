package com.qualeren.sdk.widgets;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * An image address with the size and shape it is shown at; {@link #into} loads it into an image
 * view with Glide.
 */
public final class Thumbnail {
    public enum Shape { DEFAULT, CIRCLE }

    public final String url;
    public final int width;
    public final int height;
    /** Drawable shown while loading and on failure; 0 for none. */
    public final int placeholderRes;
    public final Shape shape;
    /** Whether a view already holding this image skips the reload. */
    public final boolean skipIfSame;

    public Thumbnail(String url, int width, int height, int placeholderRes, Shape shape, boolean skipIfSame) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.placeholderRes = placeholderRes;
        this.shape = shape == null ? Shape.DEFAULT : shape;
        this.skipIfSame = skipIfSame;
    }

    /**
     * The form with default arguments: a set bit of defaults marks an argument left at its
     * default (8: placeholderRes 0, 32: skipIfSame false). marker is unused.
     */
    public Thumbnail(String url, int width, int height, int placeholderRes, Shape shape, boolean skipIfSame,
            int defaults, Object marker) {
        this(url, width, height, (defaults & 8) != 0 ? 0 : placeholderRes, shape,
                (defaults & 32) == 0 && skipIfSame);
    }

    /** Loads the image into view, scaled to width by height when both are set. */
    public void into(ImageView view) {
        if (skipIfSame && url != null && url.equals(view.getTag(view.getId()))) {
            return;
        }
        if (url == null) {
            Glide.with(view).clear(view);
            if (placeholderRes != 0) {
                view.setImageResource(placeholderRes);
            } else {
                view.setImageDrawable(null);
            }
            return;
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(view).load(url);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        if (shape == Shape.CIRCLE) {
            request = request.circleCrop();
        }
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes).error(placeholderRes);
        }
        request.into(view);
    }
}
