package drawers;

import android.graphics.Paint;

import indicator.IndicatorStyle;

/** The paints a page indicator draws with, for one indicator style: filled dots and outlined dots. */
public class PaintDrawer {
    public final IndicatorStyle indicator;
    public final Paint paint;
    public final Paint strokePaint;

    public PaintDrawer(IndicatorStyle indicator) {
        this.indicator = indicator;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }
}
