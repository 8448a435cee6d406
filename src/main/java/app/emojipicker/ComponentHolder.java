package app.emojipicker;

import app.scope.ComponentProvider;

/** Holds one dependency graph under the common ComponentProvider type. */
public final class ComponentHolder {
    public final ComponentProvider provider;

    public ComponentHolder(ComponentProvider provider) {
        this.provider = provider;
    }
}
