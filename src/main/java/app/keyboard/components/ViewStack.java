package app.keyboard.components;

import android.view.View;

import java.util.ArrayDeque;

/**
 * The views of one keyboard panel, shown one at a time through the host handler: the panel's root
 * at the bottom and views opened over it (a picker, a detail view) on top. Only the top view is
 * attached to the host.
 */
public final class ViewStack implements ViewsHandler {
    public final ViewsHandler host;
    private final ArrayDeque<View> views = new ArrayDeque<>();

    public ViewStack(ViewsHandler host) {
        if (host == null) {
            throw new NullPointerException("host");
        }
        this.host = host;
    }

    /** Makes root the bottom of the stack (dropping any views over it) and shows it. */
    public void setRootView(View root) {
        views.clear();
        views.push(root);
        host.attachRoot(root);
    }

    /** Shows view over the current top. */
    public void push(View view) {
        views.push(view);
        host.attachRoot(view);
    }

    /** Closes the top view and shows the one under it; the root itself stays. */
    public void dismiss() {
        if (views.size() > 1) {
            views.pop();
            host.attachRoot(views.peek());
        }
    }

    /** Removes every view from the host; the stack is kept until reset. */
    public void clear() {
        if (!views.isEmpty()) {
            host.detachRoot();
        }
    }

    /** Forgets every view, root included, without touching the host. */
    public void reset() {
        views.clear();
    }

    /** Whether no view has been set since the last reset. */
    public boolean isEmpty() {
        return views.isEmpty();
    }

    @Override
    public void hide() {
        clear();
        reset();
    }
}
