package layouts;

import android.view.View;

import databinding.BindingInflater;

/**
 * Binding of mocha_themes_button_list as the themes-button module's binder mapper builds it from the
 * inflated root. It has no bound variables; its owner sets the views itself.
 */
public class ThemesButtonListBinding extends BindingInflater {
    /** Set bits mark bindings still to be executed. */
    public long dirtyFlags;

    public ThemesButtonListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    /** There are no bound expressions: executing only clears the dirty flags. */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
