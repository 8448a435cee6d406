package com.jalbedor.browser.presentation.screen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The root of the in-keyboard browser (layout mocha_jalbedor_browser_view). The drag bar
 * controller gives it its focus handler, the views that always receive touches, and settle
 * listeners; settleRunnable, posted on handler when a height animation ends, runs those listeners.
 */
public class ExpandableBrowserView extends ConstraintLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Run when the view has settled; each is a Function0 under the name the code calls. */
    public final List<zl.a_2> listeners = new ArrayList<>();

    /** The same list as listeners, under the name some callers use. */
    public final List<zl.a_2> k = listeners;

    /** Runs the settle listeners (a copy, so a listener may remove itself). */
    public final Runnable settleRunnable = new Runnable() {
        @Override
        public void run() {
            for (zl.a_2 listener : new ArrayList<>(listeners)) {
                listener.c();
            }
        }
    };

    /** The handler told about focus changes of the browser (the drag bar controller's). */
    public Object expandableViewHandler;

    /** Views that keep receiving touches while the browser is being dragged. */
    public List<? extends View> alwaysListenViews = Collections.emptyList();

    public ExpandableBrowserView(Context context) {
        super(context);
    }

    public ExpandableBrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableBrowserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setExpandableViewHandler(Object handler) {
        this.expandableViewHandler = handler;
    }

    public void setAlwaysListenViews(List<? extends View> views) {
        this.alwaysListenViews = views;
    }

    /** Settles the view once it is shown: the settle listeners run after the pending layout. */
    public void p() {
        handler.removeCallbacks(settleRunnable);
        handler.post(settleRunnable);
    }

    /** Where the shown page sits in the browser's history, or null while a new page loads. */
    public Object browserPagePosition;

    public void setBrowserPagePosition(Object position) {
        this.browserPagePosition = position;
    }

    /** The page-load indicator of the browser's toolbar (browser_spinner). */
    public ProgressBar getProgressIndicator() {
        return (ProgressBar) findViewById(R.id.browser_spinner);
    }
}
