/*
 * Draws each key of the current keyboard as a rounded, colour-filled shape inset by a small gap,
 * with a centred label on top. Shape drawables are reused through a cache keyed by colour and
 * pixel size, and the view sizes itself to the keyboard's height plus padding. Setting a keyboard
 * clears the pressed key, marks every key dirty and asks for a new layout only when the height
 * changes.
 */
package com.qualeren.keyboard.inputmethod.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Draws a {@link Keyboard}: a rounded background per key and its label.
 */
public class KeyboardView extends View {
    /** Key backgrounds by state and size; reset drops them (theme change). */
    public static final class KeyDrawableCache {
        private final HashMap<String, Drawable> mCache = new HashMap<>();

        public Drawable get(final int color, final int width, final int height, final float radius) {
            // One drawable per colour and size is shared by every matching key, so the setBounds
            // call before each draw is what places it.
            final String key = color + ":" + width + ":" + height;
            Drawable drawable = mCache.get(key);
            if (drawable == null) {
                final GradientDrawable shape = new GradientDrawable();
                shape.setColor(color);
                shape.setCornerRadius(radius);
                drawable = shape;
                mCache.put(key, drawable);
            }
            return drawable;
        }

        public void reset() {
            mCache.clear();
        }
    }

    /** The keyboard background. */
    public final class BackgroundFactory {
        public Drawable createBackground(final Resources res, final int width, final int height) {
            final ColorDrawable background = new ColorDrawable(keyboardBackgroundColor);
            // Negative sizes are clamped to zero.
            background.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
            return background;
        }
    }

    public final KeyDrawableCache keyDrawableCache = new KeyDrawableCache();
    /** Keys to redraw on the next pass; all of them when shouldInvalidateAllKeys is set. */
    public final HashSet<Key> invalidatedKeys = new HashSet<>();
    /**
     * Starts true so the first draw counts as a full redraw; onDraw resets it.
     */
    public boolean shouldInvalidateAllKeys = true;
    public final BackgroundFactory backgroundFactory = new BackgroundFactory();

    /**
     * The key colours are read on every draw, so changes show after the next invalidation; the
     * background colour is only read when a background is created, as in the constructor.
     */
    public int keyboardBackgroundColor = Color.rgb(0x21, 0x21, 0x21);
    public int keyColor = Color.rgb(0x3c, 0x3c, 0x3c);
    public int functionalKeyColor = Color.rgb(0x2c, 0x2c, 0x2c);
    public int pressedKeyColor = Color.rgb(0x5a, 0x5a, 0x5a);
    public int keyTextColor = Color.WHITE;

    protected Keyboard mKeyboard;
    protected Key mPressedKey;
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mKeyGap;
    protected final float mKeyRadius;
    protected final float mLabelTextSize;
    protected final float mFunctionalLabelTextSize;

    public KeyboardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final Resources res = context.getResources();
        mKeyGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, res.getDisplayMetrics());
        mKeyRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, res.getDisplayMetrics());
        mLabelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, res.getDisplayMetrics());
        mFunctionalLabelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, res.getDisplayMetrics());
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        setBackground(backgroundFactory.createBackground(res, 0, 0));
    }

    public Keyboard getKeyboard() {
        return mKeyboard;
    }

    public void setKeyboard(final Keyboard keyboard) {
        // Switching between layers of the same height, such as shift, or letters to symbols
        // without a number row, only redraws; a height change or a null on either side also
        // re-measures.
        final boolean sizeChanged = mKeyboard == null || keyboard == null
                || mKeyboard.occupiedHeight != keyboard.occupiedHeight;
        mKeyboard = keyboard;
        // The pressed key belongs to the old keyboard, so it is dropped.
        mPressedKey = null;
        invalidateAllKeys();
        if (sizeChanged) {
            requestLayout();
        }
    }

    public void invalidateAllKeys() {
        invalidatedKeys.clear();
        shouldInvalidateAllKeys = true;
        invalidate();
    }

    public void invalidateKey(final Key key) {
        if (key == null) {
            return;
        }
        invalidatedKeys.add(key);
        invalidate(key.mX, key.mY, key.mX + key.mWidth, key.mY + key.mHeight);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is whatever the parent offers; height follows the keyboard and is 0 when none is
        // set.
        final int height = mKeyboard != null ? mKeyboard.occupiedHeight : 0;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final Keyboard keyboard = mKeyboard;
        if (keyboard == null) {
            return;
        }
        // Without an off-screen buffer every pass redraws all keys, which covers the invalidated
        // ones.
        for (final Key key : keyboard.keys) {
            drawKey(canvas, key);
        }
        // Every key was just drawn, so the dirty set and the full-redraw flag are reset.
        invalidatedKeys.clear();
        shouldInvalidateAllKeys = false;
    }

    protected void drawKey(final Canvas canvas, final Key key) {
        // Pressed wins over functional, which wins over plain.
        final int color = key == mPressedKey ? pressedKeyColor : key.isFunctional() ? functionalKeyColor : keyColor;
        // The key is inset by the gap on each side; with a 108 px key and a 9 px gap (3 dp at
        // density 3), the shape is 90 px wide and starts 9 px in.
        final int left = Math.round(key.mX + mKeyGap);
        final int top = Math.round(key.mY + mKeyGap) + getPaddingTop();
        final int width = Math.round(key.mWidth - 2 * mKeyGap);
        final int height = Math.round(key.mHeight - 2 * mKeyGap);
        final Drawable background = keyDrawableCache.get(color, width, height, mKeyRadius);
        background.setBounds(left, top, left + width, top + height);
        background.draw(canvas);

        if (key.mLabel == null || key.mLabel.isEmpty()) {
            return;
        }
        mLabelPaint.setColor(keyTextColor);
        // Labels longer than one char, such as "?123" or "ABC", use the smaller text size.
        mLabelPaint.setTextSize(key.mLabel.length() > 1 ? mFunctionalLabelTextSize : mLabelTextSize);
        final float centerX = left + width / 2f;
        // ascent is negative, so subtracting half of descent plus ascent centres the text
        // vertically; with ascent -20 and descent 5 the baseline sits 7.5 px below the middle.
        final float baseline = top + height / 2f - (mLabelPaint.descent() + mLabelPaint.ascent()) / 2f;
        canvas.drawText(key.mLabel, centerX, baseline, mLabelPaint);
    }
}
