/*
 * Binds the inflated splash layout, with inflate doing the mapping itself. mapBindings fills a
 * 5-entry array: the root at slot 0 becomes the logo frame, and slots 1 to 4 come from viewIdMap.
 * The root is then tagged with the new binding. executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class WelcomeBinding extends WelcomeBaseBinding {
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at 0, and nothing calls invalidateAll during construction, so hasPendingBindings is
	 * false until invalidateAll runs.
	 */
	public long mDirtyFlags;

	public WelcomeBinding(Object LocalId, View motionContentKeyboardView, FrameLayout frameLayout, Button button,
			LinearLayout linearLayout, ImageView imageView,
			TextView textView) {
		super(LocalId, motionContentKeyboardView, frameLayout, button, linearLayout, imageView, textView);
	}

	/**
	 * Inflates R.layout.mocha_activation_splash_fragment under parent (added to it when
	 * attachToParent) and binds its views: the root is the logo frame, the rest by viewIdMap.
	 */
	public static WelcomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.mocha_activation_splash_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		Object[] bindings = databinding.BindingInflater.mapBindings(null, root, 5, null, viewIdMap);
		// Clears the root's plain tag before the binding is stored under R.id.dataBinding.
		root.setTag(null);
		WelcomeBinding binding = new WelcomeBinding(null, root, (FrameLayout) bindings[0], (Button) bindings[3],
				(LinearLayout) bindings[2], (ImageView) bindings[1], (TextView) bindings[4]);
		root.setTag(R.id.dataBinding, binding);
		return binding;
	}

	static {
		// This block is declared after inflate but runs at class initialisation, so viewIdMap is
		// filled before inflate can read it.
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIdMap = sparseIntArray;
		sparseIntArray.put(R.id.logo, 1);
		sparseIntArray.put(R.id.button_wrapper, 2);
		sparseIntArray.put(R.id.button, 3);
		sparseIntArray.put(R.id.privacy_policy, 4);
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
	public final boolean onFieldChange(int i, int LocalId, Object obj) {
		return false;
	}
}
