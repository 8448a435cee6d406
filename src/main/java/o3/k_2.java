package o3;

import android.util.SparseIntArray;
import android.view.View;

import databinding.BindingInflater;

/**
 * Data binding's ViewDataBinding under the short name the layout bindings extend: b() executes the
 * bindings, e() tells whether any are pending, g() invalidates them all, j() reacts to a changed
 * observed field, k() schedules a rebind and i() maps a layout's views into binding slots.
 */
public abstract class k_2 extends BindingInflater {

    protected k_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void b();

    public abstract boolean e();

    public abstract void g();

    public boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void k() {
        requestRebind();
    }

    /** Inflates layoutId and returns its binding (DataBindingUtil.inflate). */
    public static <T extends BindingInflater> T f(android.view.LayoutInflater inflater, int layoutId, android.view.ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return BindingInflater.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static Object[] i(Object bindingComponent, View root, int numBindings, Object includes,
            SparseIntArray viewsWithIds) {
        return BindingInflater.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public final void executeBindings() {
        b();
    }

    @Override
    public final boolean hasPendingBindings() {
        return e();
    }

    @Override
    public final void invalidateAll() {
        g();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return j(localFieldId, fieldId, object);
    }
}
