/*
 * Holds one text preview and draws it as a rounded box, with the text centred, resting on a given
 * point. setPreviewText stores the text, position and size, and dismiss clears the text. draw,
 * called from the owner's onDraw, paints nothing while the text is null or empty. The text colour
 * is resolved once into textColor, while the background colour is read on every draw.
 */
package com.qualeren.keyboard.inputmethod.keyboard.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The floating text drawn above the finger: the label of the key being pressed.
 */
public final class GestureFloatingTextDrawingPreview {
    /** Where the colours come from: the view's key text colour, unless the theme sets one. */
    public static final class DrawingParams {
        public int keyTextColor;
        public int themeTextColor;
        public int backgroundColor;

        public DrawingParams(final int keyTextColor, final int backgroundColor) {
            this.keyTextColor = keyTextColor;
            this.backgroundColor = backgroundColor;
        }

        public int resolveTextColor() {
            // A theme colour of 0 counts as unset, so fully transparent black cannot serve as the
            // theme text colour.
            return themeTextColor != 0 ? themeTextColor : keyTextColor;
        }
    }

    public final DrawingParams drawingParams;
    public int textColor;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private String mText;
    private float mCenterX;
    private float mBottomY;
    private float mTextSize;

    public GestureFloatingTextDrawingPreview(final DrawingParams drawingParams) {
        this.drawingParams = drawingParams;
        // Resolved only once: later changes to drawingParams leave textColor unchanged until it is
        // assigned.
        this.textColor = drawingParams.resolveTextColor();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPreviewText(final String text, final float centerX, final float bottomY, final float textSize) {
        mText = text;
        mCenterX = centerX;
        mBottomY = bottomY;
        mTextSize = textSize;
    }

    public void dismiss() {
        mText = null;
    }

    public boolean isShowing() {
        // Returns true even for an empty string, which draw still skips.
        return mText != null;
    }

    public void draw(final Canvas canvas) {
        if (mText == null || mText.isEmpty()) {
            return;
        }
        // For a textSize of 20, size is 32 and half is 25.6, so the box is 51.2 wide and 51.2 tall
        // with its bottom at mBottomY.
        final float size = mTextSize * 1.6f;
        final float half = size * 0.8f;
        mRect.set(mCenterX - half, mBottomY - size * 1.6f, mCenterX + half, mBottomY);
        // A box that would start above the canvas is pushed down until its top is at 0, so it
        // overlaps the key.
        if (mRect.top < 0) {
            mRect.offset(0, -mRect.top);
        }
        mBackgroundPaint.setColor(drawingParams.backgroundColor);
        canvas.drawRoundRect(mRect, size * 0.2f, size * 0.2f, mBackgroundPaint);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(size);
        // The ascent is negative, so this shifts the baseline to centre the glyphs vertically in
        // the box.
        final float baseline = mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(mText, mRect.centerX(), baseline, mTextPaint);
    }
}
