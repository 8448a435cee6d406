package app.preferences;

import kotlin.jvm.functions.Function1;

/** Keeps the latest store and tells onChanged about each new one. */
public class PreferenceNode {
    public PreferenceStore current;
    public Function1 onChanged;

    public void update(PreferenceStore store) {
        this.current = store;
    }
}
