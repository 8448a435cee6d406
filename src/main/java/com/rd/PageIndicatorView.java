/*
 * Draws one filled circle per page in a single row and paints the dot at the selection index in
 * the selected color. The setters clamp their input, then request a new layout when the size
 * changes, or only a redraw when colors or the selection change. onMeasure and onDraw convert the
 * dp radius and gap to pixels with the same rounding, so the measured width matches the row that
 * is drawn.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of round page dots: the selected page's dot in the selected color, the others in the
 * unselected color. Dot radius and spacing are in dp.
 */
public class PageIndicatorView extends View {
    private static final int DEFAULT_RADIUS_DP = 6;
    private static final int DEFAULT_PADDING_DP = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selection;
    private int radiusDp = DEFAULT_RADIUS_DP;
    private int paddingDp = DEFAULT_PADDING_DP;
    private int selectedColor = Color.parseColor("#ffffff");
    private int unselectedColor = Color.parseColor("#33ffffff");
    private boolean dynamicCount;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /** When true, the count is meant to follow the pager's adapter as it changes. */
    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public boolean isDynamicCount() {
        return dynamicCount;
    }

    public int getCount() {
        return count;
    }

    /** Sets the number of dots; a selection past the end moves to the last dot. */
    public void setCount(int count) {
        if (count < 0) count = 0;
        // An unchanged count returns early, which skips a needless relayout.
        if (this.count == count) return;
        this.count = count;
        // Keeps the selection on an existing dot. For example, with 5 dots and selection 4,
        // setCount(3) moves the selection to 2, and setCount(0) moves it to 0.
        if (selection >= count) selection = Math.max(0, count - 1);
        // The measured width depends on the count, so the view needs a new layout and not only a
        // redraw.
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    /** Selects the dot at [position]; out-of-range positions are clamped to the dots there are. */
    public void setSelection(int position) {
        if (position < 0) position = 0;
        // With no dots the upper clamp is skipped, so any non-negative position is kept; a later
        // setCount pulls it back into range.
        if (count > 0 && position >= count) position = count - 1;
        if (selection == position) return;
        selection = position;
        invalidate();
    }

    public void setSelected(int position) {
        setSelection(position);
    }

    public void select(int position) {
        setSelection(position);
    }

    public int getRadius() {
        return radiusDp;
    }

    public void setRadius(int radiusDp) {
        if (radiusDp < 0) radiusDp = 0;
        this.radiusDp = radiusDp;
        // The radius changes both the width and the height, so the view is measured again.
        requestLayout();
        invalidate();
    }

    public int getPadding() {
        return paddingDp;
    }

    public void setPadding(int paddingDp) {
        if (paddingDp < 0) paddingDp = 0;
        this.paddingDp = paddingDp;
        requestLayout();
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        // Colors do not affect the size, so a redraw alone is enough.
        selectedColor = color;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. For example, 6 dp at density 2.625 is 15.75, which rounds
        // to 16 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = dp(radiusDp) * 2;
        // The row width is count diameters plus one gap between each pair of dots. With the
        // defaults at density 2 and 3 dots, that is 24·3 + 16·2 = 104 px, before padding.
        int width = count <= 0 ? 0 : diameter * count + dp(paddingDp) * (count - 1);
        width += getPaddingLeft() + getPaddingRight();
        int height = diameter + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact spec replace the wanted size and an at-most spec cap it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) return;
        int radius = dp(radiusDp);
        int step = radius * 2 + dp(paddingDp);
        int contentWidth = radius * 2 * count + dp(paddingDp) * (count - 1);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centers the row in the content box and then adds the radius to reach the first dot's
        // center. When the view is narrower than the row, max(0, …) pins the row to the left
        // padding.
        float startX = getPaddingLeft() + Math.max(0, (available - contentWidth) / 2f) + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // In right-to-left layout the dots are still placed left to right, but the index runs
        // backwards. With 3 dots and selection 0, the selected dot is drawn at i = 2, the
        // rightmost position.
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < count; i++) {
            int index = rtl ? count - 1 - i : i;
            paint.setColor(index == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(startX + i * step, cy, radius, paint);
        }
    }
}
