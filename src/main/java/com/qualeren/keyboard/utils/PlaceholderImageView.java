package com.qualeren.keyboard.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * An image view that shows a placeholder (optionally pulsing) while the image at a URL loads, then
 * the image with the scale type asked for. The placeholder stays when the load fails.
 */
public class PlaceholderImageView extends AppCompatImageView {

    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.FIT_CENTER;
    public static final ImageView.ScaleType DEFAULT_MODE = DEFAULT_SCALE_TYPE;

    /** This view itself, for callers that reach the image through the slot. */
    public final ImageView image;

    /** The same view, under the other name the callers use. */
    public final ImageView imageView;

    /** The same view, where the placeholder is shown. */
    public final ImageView placeholderView;

    /** The pulse animation of the placeholder while it runs, else null. */
    public ValueAnimator animator;

    /** Where the load of the image stands. */
    public app.core.LoadState state = app.core.LoadState.NONE;

    public PlaceholderImageView(Context context) {
        this(context, null);
    }

    public PlaceholderImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        image = this;
        imageView = this;
        placeholderView = this;
    }

    /** The image slot (this view). */
    public final ImageView getImage() {
        return image;
    }

    /** Fills the placeholder with a flat colour, pulsing it while [animated]. */
    public final void setBackgroundColor(int color, boolean animated) {
        setPlaceholder(new android.graphics.drawable.ColorDrawable(color), animated);
    }

    /** Shows only the placeholder, pulsing while [animated]. */
    public final void setPlaceholder(Drawable placeholder, boolean animated) {
        stopPulse();
        Glide.with(this).clear(image);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageDrawable(placeholder);
        if (animated) {
            animator = ObjectAnimator.ofFloat(image, "alpha", 1f, 0.4f);
            animator.setDuration(600L);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }

    public final void showPlaceholder(Drawable placeholder, boolean animated) {
        setPlaceholder(placeholder, animated);
    }

    /** Shows [placeholder], loads [url] and shows it with [scaleType] once it arrives. */
    public final void load(@Nullable Drawable placeholder, @Nullable String url, final ImageView.ScaleType scaleType) {
        setPlaceholder(placeholder, false);
        if (url == null || url.isEmpty()) {
            state = app.core.LoadState.NONE;
            return;
        }
        state = app.core.LoadState.LOADING;
        Glide.with(this)
                .load(url)
                .placeholder(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        state = app.core.LoadState.FAILED;
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        image.setScaleType(scaleType != null ? scaleType : DEFAULT_SCALE_TYPE);
                        state = app.core.LoadState.LOADED;
                        return false;
                    }
                })
                .into(image);
    }

    public final void b(@Nullable Drawable placeholder, @Nullable String url, ImageView.ScaleType scaleType) {
        load(placeholder, url, scaleType);
    }

    public final void setImage(@Nullable Drawable placeholder, @Nullable String url, ImageView.ScaleType scaleType) {
        load(placeholder, url, scaleType);
    }

    public final void loadImage(@Nullable Drawable placeholder, @Nullable String url, ImageView.ScaleType scaleType) {
        load(placeholder, url, scaleType);
    }

    public final void setImageFromUrl(@Nullable Drawable placeholder, @Nullable String url, ImageView.ScaleType scaleType) {
        load(placeholder, url, scaleType);
    }

    /** Shows a drawable that is already at hand, with [scaleType]. */
    public final void showImage(@Nullable Drawable drawable, ImageView.ScaleType scaleType) {
        stopPulse();
        Glide.with(this).clear(image);
        image.setScaleType(scaleType != null ? scaleType : DEFAULT_SCALE_TYPE);
        image.setImageDrawable(drawable);
    }

    private void stopPulse() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        image.setAlpha(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            setAlpha(1f);
        }
        super.onDetachedFromWindow();
    }
}
