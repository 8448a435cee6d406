/*
 * Binds the inflated benefits layout. viewIdMap gives the pager, indicator and button slots 1 to
 * 3, and mapBindings fills a 4-entry array with the root at slot 0. The private constructor passes
 * those three views to the base class and tags the root with this binding. executeBindings only
 * clears the flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeren.keyboard.framework.activation.internal.benefits.SliderIndicatorView;
import com.qualeren.keyboard.utils.infiniteViewPager.InfiniteViewPager;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import databinding.BindingInflater;
import app.mivilor.FilterBindingComponent;

public final class OnboardingBinding extends OnboardingBaseBinding {

	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.imagePager, 1);
		viewIdMap.put(R.id.slidesIndicator, 2);
		viewIdMap.put(R.id.button, 3);
	}

	/**
	 * -1 sets every bit, so hasPendingBindings is true until executeBindings runs. invalidateAll
	 * in the constructor replaces it with 1.
	 */
	public long mDirtyFlags = -1L;

	public OnboardingBinding(FilterBindingComponent component,
			View view) {
		this(component, view,
				BindingInflater.mapBindings(component, view, 4, null, viewIdMap));
	}

	/** Inflates R.layout.mocha_activation_benefits_fragment under parent (added to it when attachToParent) and binds it. */
	public static OnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.mocha_activation_benefits_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return new OnboardingBinding(null, root);
	}

	private OnboardingBinding(FilterBindingComponent component, View view,
			Object[] bindings) {
		// Argument order differs from slot order: slot 3 (button) comes first, then slot 1 (pager)
		// and slot 2 (indicator).
		super(component, view, (Button) bindings[3],
				(InfiniteViewPager) bindings[1],
				(SliderIndicatorView) bindings[2]
				);

		((ConstraintLayout) bindings[0]).setTag(null);

		view.setTag(R.id.dataBinding, this);

		invalidateAll();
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
	public final boolean onFieldChange(
			int LocalId, int fieldId, Object data) {

		// No local field is observed, so every change is reported as unhandled.
		switch (LocalId) {
			default:
				return false;
		}
	}
}
