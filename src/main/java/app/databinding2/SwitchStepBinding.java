/*
 * Binds the inflated switch-step layout. viewIdMap assigns nine child ids to slots 1 to 9, and
 * mapBindings fills a 10-entry array with the root at slot 0. The private constructor feeds three
 * of those views to the base class and tags the root with this binding. inflate inflates with
 * attach set to false and adds the root to parent afterwards only when asked, so the binding is
 * built on the same view either way. executeBindings clears the dirty flag without touching any
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import databinding.BindingInflater;
import app.mivilor.FilterBindingComponent;

public final class SwitchStepBinding extends SwitchStepBaseBinding {
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1.
	 */
	public long mDirtyFlags = -1L;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIdMap = sparseIntArray;
		sparseIntArray.put(R.id.header_layout, 1);
		sparseIntArray.put(com.appsflyer.R.id.title, 2);
		sparseIntArray.put(R.id.privacy_content_scroll, 3);
		sparseIntArray.put(R.id.switchKeyboardText, 4);
		sparseIntArray.put(R.id.buttons_wrapper, 5);
		sparseIntArray.put(R.id.addButton, 6);
		sparseIntArray.put(R.id.activateText, 7);
		sparseIntArray.put(R.id.switchButton, 8);
		sparseIntArray.put(R.id.switchStep, 9);
	}

	public SwitchStepBinding(FilterBindingComponent component, View view) {
		this(component, view, BindingInflater.mapBindings(component, view, 10, null, viewIdMap));
	}

	private SwitchStepBinding(FilterBindingComponent component, View view, Object[] objArr) {
		// Slot 8 (switchButton) becomes switchButtonLayout, slot 4 becomes switchKeyboardText, and
		// slot 2 (the title id) becomes titleView. The remaining slots are only cast.
		super(component, view, (ConstraintLayout) objArr[8], (TextView) objArr[4], (TextView) objArr[2]);
		TextView activateText = (TextView) objArr[7];
		ConstraintLayout addButton = (ConstraintLayout) objArr[6];
		CardView buttonsWrapper = (CardView) objArr[5];
		CardView headerLayout = (CardView) objArr[1];
		ScrollView privacyContentScroll = (ScrollView) objArr[3];
		TextView switchStep = (TextView) objArr[9];
		((ConstraintLayout) objArr[0]).setTag((Object) null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/** Inflates R.layout.mocha_activation_switch_fragment under parent (added to it when attachToParent) and binds it. */
	public static SwitchStepBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.mocha_activation_switch_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return new SwitchStepBinding(null, root);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, int LocalId, Object obj) {
		return false;
	}
}
