/*
 * Concrete binding for the list-only layout. It has no id table and keeps one dirtyFlags word
 * under the instance lock: g sets it to 1 and then calls k after releasing the lock, b clears it,
 * e reports whether it is nonzero, and j ignores every field change.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding extends RecyclerBindingBase {
    public long dirtyFlags;

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public RecyclerOnlyBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, recyclerView);
    }
}
