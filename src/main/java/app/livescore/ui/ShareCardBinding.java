/*
 * Concrete panel binding whose layout includes the live-fixture row. The public constructor maps
 * the inflated views into nine slots. The private constructor then casts each slot to its field
 * type, links the included row, tags the root with this binding and invalidates everything. From
 * then on, invalidation and pending checks are forwarded to the row, and a bind pass only runs the
 * row's bindings.
 */
package app.livescore.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.mivilor.FilterBindingComponent;

import com.qualeren.keyboard.framework.AbcBarView;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.qualeren.sdk.internal.framework.database.MultiHolder;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import databinding.BindingInflater;

public final class ShareCardBinding extends AbcBarPanelBinding {
    public static final MultiHolder bindingIncludes;
    public static final SparseIntArray viewIdIndexes;
    // Bit 0: the included layout changed; bit 1: everything is invalidated.
    public long dirtyFlags;

    static {
        MultiHolder parentIndex = new MultiHolder();
        bindingIncludes = parentIndex;
        // The one include is registered under the tag share_card_layout, at slot 1, with layout
        // share_card_layout. That registration is why bindings[1] is cast to LiveFixtureBinding in
        // the private constructor.
        String[][] parentTags = (String[][]) parentIndex.first;
        parentTags[0] = new String[]{"share_card_layout"};
        int[][] parentIndexes = (int[][]) parentIndex.second;
        parentIndexes[0] = new int[]{1};
        int[][] parentLayoutIds = (int[][]) parentIndex.third;
        parentLayoutIds[0] = new int[]{R.layout.share_card_layout};
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewIdIndexes = viewsWithIds;
        // Ids fill slots 2 to 8. Slot 0 is the root ConstraintLayout and slot 1 the include, which
        // together make the 9 slots requested from mapBindings.
        viewsWithIds.put(R.id.draggable_view, 2);
        viewIdIndexes.put(R.id.error_text, 3);
        viewIdIndexes.put(R.id.error_bottom_line, 4);
        viewIdIndexes.put(R.id.fixtures_recycler_view, 5);
        viewIdIndexes.put(R.id.no_upcoming_matches_text, 6);
        viewIdIndexes.put(R.id.error, 7);
        viewIdIndexes.put(R.id.abcBar, 8);
    }

    public ShareCardBinding(FilterBindingComponent filterBindingComponent, View view) {
        // The views are mapped before the superclass constructor runs.
        this(filterBindingComponent, view, BindingInflater.mapBindings(filterBindingComponent, view, 9, bindingIncludes, viewIdIndexes));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding writes no views of its own, so a pass clears its flags and then runs the
        // included row's bindings.
        executeBindingsOn(this.liveFixtureBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either it or the included row is dirty. A change in the
        // row alone is therefore enough to trigger a rebind.
        if (this.liveFixtureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.liveFixtureBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int localFieldId, Object obj) {
        boolean changed = false;
        // Only local field 0, the included row, is observed. The pair i = 0 and localFieldId = 0
        // sets bit 0 and returns true. Any other pair returns false and leaves the flags
        // unchanged.
        if (i != 0) {
            return false;
        }
        LiveFixtureBinding changedBinding = (LiveFixtureBinding) obj;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    private ShareCardBinding(FilterBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AbcBarView) bindings[8], (View) bindings[2], (Group) bindings[7], (View) bindings[4], (TextView) bindings[3], (ExpandableRecyclerView) bindings[5], (TextView) bindings[6], (LiveFixtureBinding) bindings[1]);
        // All bits start set. The invalidateAll call at the end of the constructor then overwrites
        // them with 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        LiveFixtureBinding liveFixtureBinding = this.liveFixtureBinding;
        // setContainedBinding links the row to this panel, and the null check skips that link if
        // the include slot held nothing.
        if (liveFixtureBinding != null) {
            setContainedBinding(liveFixtureBinding);
        }
        // Tagging the root with dataBinding lets a later lookup on this view return this existing
        // binding.
        root.setTag(R.id.dataBinding, this);
        // This call comes last, so the row is already stored and linked when both bindings are
        // marked dirty and a rebind is requested.
        invalidateAll();
    }
}
