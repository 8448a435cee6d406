/*
 * Holds the display state of one toolbar-style button and pushes changes to observers. Each of the
 * four setters writes one field and then calls notifyChanged, which runs primaryListener first and
 * then each Function0 in listeners, in list order. Subclasses supply activate and may override
 * notifyChanged to check their state before passing it on.
 */
package app.keyboard.components;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public abstract class ButtonState {
    /** Name that identifies the button, e.g. "web_link" or "emoji". */
    public String key;
    public Function0 primaryListener;
    public Function0 secondaryListener;
    public int iconResId;
    public int labelResId;
    public String label;
    public String contentDescription;
    public boolean hasTint = true;
    public boolean selected;
    public boolean highlighted;
    public int notificationCount;
    public boolean hasBackButton;
    public boolean disabled;
    /**
     * Extra change observers; each element is cast to Function0 and invoked with no arguments, so
     * any other kind of element throws ClassCastException at the next notification.
     */
    public final ArrayList listeners = new ArrayList();

    public final void setSelected(boolean selected) {
        this.selected = selected;
        this.notifyChanged();
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        this.notifyChanged();
    }

    public final void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        this.notifyChanged();
    }

    public final void setLabelResId(int labelResId) {
        this.labelResId = labelResId;
        this.notifyChanged();
    }

    public abstract void activate();

    /**
     * Public fields without a setter, such as label or disabled, change silently when assigned, so
     * a caller writing them directly has to call this for observers to hear of it.
     */
    public void notifyChanged() {
        Function0 listener = this.primaryListener;
        if (listener != null) {
            listener.invoke();
        }

        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ((Function0)iterator.next()).invoke();
        }
    }
}
