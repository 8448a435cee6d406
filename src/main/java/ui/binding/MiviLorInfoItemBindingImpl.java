/*
 * Takes the info item's views directly from its caller instead of looking them up by id. It binds
 * no variables: executeBindings clears dirtyFlags, invalidateAll sets it to 1 and requests a
 * rebind, and onFieldChange returns false for any change.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appsflyer.R;
import com.qualeren.keyboard.miviLor.internal.MiviLorInfoItemView;

public final class MiviLorInfoItemBindingImpl extends MiviLorInfoItemBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        viewIdMap.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.close, 2);
        viewIdMap.put(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.description, 3);
    }

    /**
     * Unlike the other Impl bindings, this constructor neither tags the view nor calls
     * invalidateAll, so dirtyFlags starts at 0 and hasPendingBindings returns false until
     * invalidateAll is called.
     */
    public MiviLorInfoItemBindingImpl(Object component, View view, ImageView imageView, TextView textView, MiviLorInfoItemView infoItemView, TextView textView2) {
        super(component, view, imageView, textView, infoItemView, textView2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, int fieldId, Object obj) {
        return false;
    }
}
