/*
 * Binding for one theme list item that pushes the bound ThemeItem's status into a ThemeStateView.
 * Three dirty bits drive it: j sets bit 1 for field 0 and bit 2 for field 16 of local field 0, and
 * g sets bit 4. b takes and clears all bits under the lock, then updates the view when any of the
 * three was set. The constructor marks the binding dirty through g, so a later b applies the
 * current theme.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeItem;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeStateView;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeStatus;
import com.qualeren.keyboard.utils.PlaceholderImageView;

import app.mivilor.FilterBindingComponent;
import o3.k_2;

public final class ThemeStateBinding extends PlaceholderBindingBase {
    public long dirtyFlags;
    public final ThemeStateView themeStateView;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.image, 2);
    }

    public ThemeStateBinding(FilterBindingComponent filterBindingComponent, View view) {
        // The views are looked up inside the this(...) argument because nothing may run before the
        // delegated constructor call. Count 3 covers slots 0 to 2.
        this(filterBindingComponent, view, k_2.i(filterBindingComponent, view, 3, null, viewIdMap));
    }

    /** Inflates main_app_themes_item_theme and binds its views. */
    public static ThemeStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the item view itself. parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(
                com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.main_app_themes_item_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ThemeStateBinding(null, root);
    }

    // Takes the views mapped once by the public constructor.
    private ThemeStateBinding(FilterBindingComponent filterBindingComponent, View view, Object[] views) {
        super(filterBindingComponent, view, (PlaceholderImageView) views[2]);
        // Starts with every bit set; g below replaces it with 4.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ThemeStateView themeStateView = (ThemeStateView) views[1];
        this.themeStateView = themeStateView;
        themeStateView.setTag(null);
        // Stores this binding on the root under the dataBinding id key, so it can be fetched from
        // the view later.
        view.setTag(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ThemeItem themeItem = this.theme;
        // Example: flags 2 after a field-16 change gives 2 & 7 = 2, so the view gets theme.status.
        // With theme null the state passed on is null, and with flags 0 nothing is updated.
        ThemeStatus itemID = ((flags & 7) == 0 || themeItem == null) ? null : themeItem.status;
        if ((flags & 7) != 0) {
            ThemeStateView themeStateView = this.themeStateView;
            int stateNone = ThemeStateView.STATE_NONE;
            gg.h_2.i(themeStateView, "view");
            gg.h_2.i(itemID, "state");
            themeStateView.setState(itemID);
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
            this.dirtyFlags = 4L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        ThemeItem themeItem = (ThemeItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 16) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }
}
