/*
 * Draws a toolbar icon scaled to fit, over a state-list background whose pressed state uses a
 * supplied colour, and paints a red dot near the top-right while the notification flag is on.
 */
package com.qualeren.keyboard.framework.toolbar.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

/**
 * A toolbar button: an icon with a pressed background and an optional notification dot.
 */
public class ButtonView extends AppCompatImageView {
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotRadius;
    private boolean mHasNotification;

    public ButtonView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mDotPaint.setColor(Color.RED);
        mDotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f,
                context.getResources().getDisplayMetrics());
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** The pressed background colour, asked each time the theme is applied. */
    public void setGetPressedBackgroundColor(final Function0<Integer> pressedColor) {
        // The supplier is invoked once, here, so a later colour change shows only after another
        // call; the empty state set matches any state, so it must follow the pressed entry.
        final StateListDrawable background = new StateListDrawable();
        background.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressedColor.invoke()));
        background.addState(new int[] {}, new ColorDrawable(Color.TRANSPARENT));
        setBackground(background);
    }

    public void setHasNotification(final boolean hasNotification) {
        if (mHasNotification != hasNotification) {
            mHasNotification = hasNotification;
            invalidate();
        }
    }

    public boolean getHasNotification() {
        return mHasNotification;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (mHasNotification) {
            // The centre starts half a radius past the right padding edge and is clamped so the
            // dot stays inside the view: with an 8px radius, width 100 and right padding 10, cx is
            // 94, clamped to 92.
            final float cx = getWidth() - getPaddingRight() + mDotRadius / 2f;
            final float cy = getPaddingTop() + mDotRadius;
            canvas.drawCircle(Math.min(cx, getWidth() - mDotRadius), cy, mDotRadius, mDotPaint);
        }
    }
}
