/*
 * Immutable record pairing a listener and tag with a helper built around the view and the view's
 * canonical class name, which is null for anonymous classes.
 */
package app.foreground;

import android.view.View;

public final class ViewRecord {
    public final we.f_2 listener;
    public final String viewClassName;

    public final ff.a_2 viewHelper;
    public final String tag;

    public ViewRecord(View view, we.f_2 listener, String tag) {
        viewHelper = new ff.a_2(view);
        viewClassName = view.getClass().getCanonicalName();
        this.listener = listener;
        this.tag = tag;
    }
}
