/*
 * Binds the inflated activation layout. A static viewIdMap gives each child view id a slot, and
 * mapBindings fills a 9-entry array from the root. The private constructor casts slots 2 and 5
 * into the base-class fields and tags the root view with this binding. The binding has no
 * variables, so executeBindings only clears the flag that invalidateAll sets, and
 * hasPendingBindings reports whether that flag is still set.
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

public final class ActivationBinding extends ActivationBaseBinding {
	/**
	 * Maps each child view id to its slot in the array mapBindings returns. Slot 0 is the root, so
	 * slots 1 to 8 need an array of 9.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.header_layout, 1);
		viewIdMap.put(com.appsflyer.R.id.title, 2);
		viewIdMap.put(R.id.privacy_content_scroll, 3);
		viewIdMap.put(R.id.buttons_wrapper, 4);
		viewIdMap.put(R.id.addButton, 5);
		viewIdMap.put(R.id.activateStep, 6);
		viewIdMap.put(R.id.switchButton, 7);
		viewIdMap.put(R.id.switchStep, 8);
	}

	/**
	 * Starts at -1, with all bits set, so the binding counts as pending until executeBindings
	 * clears it. The constructor's invalidateAll resets it to 1.
	 */
	public long mDirtyFlags = -1L;

	public ActivationBinding(FilterBindingComponent motionContentKeyboardView, View motionContentKeyboardView2) {
		this(motionContentKeyboardView, motionContentKeyboardView2,
				BindingInflater.mapBindings(motionContentKeyboardView, motionContentKeyboardView2, 9, null, viewIdMap));
	}

	private ActivationBinding(FilterBindingComponent motionContentKeyboardView, View motionContentKeyboardView2,
			Object[] bindings) {
		// Slot 5 (addButton) and slot 2 (title) become the base fields. The other slots are only
		// cast, which throws ClassCastException if the layout's view types differ.
		super(motionContentKeyboardView, motionContentKeyboardView2, (ConstraintLayout) bindings[5], (TextView) bindings[2]);
		TextView activateStep = (TextView) bindings[6];
		CardView buttonsWrapper = (CardView) bindings[4];
		CardView headerLayout = (CardView) bindings[1];
		ScrollView privacyContentScroll = (ScrollView) bindings[3];
		ConstraintLayout switchButton = (ConstraintLayout) bindings[7];
		TextView switchStep = (TextView) bindings[8];

		((ConstraintLayout) bindings[0]).setTag(null);

		motionContentKeyboardView2.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	/** Inflates R.layout.mocha_activation_add_keyboard_fragment under parent (added to it when attachToParent) and binds it. */
	public static ActivationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.mocha_activation_add_keyboard_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return new ActivationBinding(null, root);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		boolean handled = false;
		return handled;
	}
}
