package com.qualeren.keyboard.picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The settings dialogue's wheel picker over a list of labels: a NumberPicker whose selected row
 * can take the theme's accent colour.
 */
public class MochaListPicker extends NumberPicker {

    public MochaListPicker(Context context) {
        super(context);
    }

    public MochaListPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MochaListPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows labels as the choices, indexes 0 to labels.length - 1. The range is reset before the
     * labels change, so a shorter list never leaves the range past its end.
     */
    @Override
    public void setDisplayedValues(String[] labels) {
        super.setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels == null || labels.length == 0 ? 0 : labels.length - 1);
        super.setDisplayedValues(labels);
    }

    /** Colours the choice text; the platform allows this from Android 10 on. */
    public void setSelectedTextColor(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    /** Tells listener each newly chosen index. */
    public void setOnValueChangeListener(NumberPicker.OnValueChangeListener listener) {
        setOnValueChangedListener(listener);
    }
}
