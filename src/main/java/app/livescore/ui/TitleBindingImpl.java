/*
 * Binding for a title layout made of a root ConstraintLayout and one title view. The public
 * constructor maps both into two slots. The private constructor tags the root with this binding
 * and invalidates it. A bind pass only clears the dirty flag.
 */
package app.livescore.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mivilor.FilterBindingComponent;

import com.appsflyer.R;

import databinding.BindingInflater;

public final class TitleBindingImpl extends SimpleBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The title id is taken from the com.appsflyer R class, while the dataBinding tag below
        // uses the app's own R class.
        viewIdIndexes.put(R.id.title, 1);
    }

    public TitleBindingImpl(FilterBindingComponent filterBindingComponent, View view) {
        // The views are mapped before the superclass constructor runs.
        this(filterBindingComponent, view, BindingInflater.mapBindings(filterBindingComponent, view, 2, null, viewIdIndexes));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int localFieldId, Object obj) {
        return false;
    }

    private TitleBindingImpl(FilterBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        // All bits start set, and the invalidateAll at the end of this constructor replaces them
        // with 1.
        this.dirtyFlags = -1;
        TextView textView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding lets a later lookup on the view find it instead of
        // creating a new binding.
        root.setTag(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.dataBinding, this);
        invalidateAll();
    }
}
