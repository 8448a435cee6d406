package com.qualeren.keyboard.framework;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The bar at the top of a keyboard panel (vibes, social hub, live score). It holds one context
 * view that the panel sets (a filter or section list), or nothing; setting a new one replaces the
 * previous one. A tap on the bar's ABC control goes to the listener the panel registered, which
 * returns to the letters keyboard.
 */
public class AbcBarView extends FrameLayout {
    private View contextView;
    private View.OnClickListener abcClickListener;

    public AbcBarView(Context context) {
        super(context);
    }

    public AbcBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbcBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows view in the bar in place of the current context view; null leaves the bar empty. */
    public void setContextView(View view) {
        if (view == contextView) {
            return;
        }
        if (contextView != null) {
            removeView(contextView);
        }
        contextView = view;
        if (view != null) {
            ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
            if (parent != null) {
                parent.removeView(view);
            }
            addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The context view now shown, or null. */
    public View getContextView() {
        return contextView;
    }

    /** Registers what a tap on the ABC control does. */
    public void setOnAbcClickListener(View.OnClickListener listener) {
        this.abcClickListener = listener;
    }

    /** Handles a tap on the bar's ABC control: passes it to the registered listener, if any. */
    public static void handleClick(AbcBarView view) {
        View.OnClickListener listener = view.abcClickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
