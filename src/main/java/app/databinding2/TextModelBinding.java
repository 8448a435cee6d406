/*
 * Renders a NamedItem into a title view: the item's name becomes the text, and its selected flag
 * decides whether the title is enabled. Dirty bits record what changed, with 1 and 2 set by
 * onFieldChange and 4 by invalidateAll. executeBindings reads and clears them under the lock
 * before touching any view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import app.item.NamedItem;
import app.proxy.CursorUtils;

public final class TextModelBinding extends TextModelBaseBinding {
	/**
	 * Starts at 0, and the constructor does not invalidate, so nothing is drawn until
	 * invalidateAll or onFieldChange sets a bit.
	 */
	public long mDirtyFlags;

	public TextModelBinding(Object component, View motionContentKeyboardView, TextView title) {
		super(component, motionContentKeyboardView, title);
	}

	@Override
	public final void executeBindings() {
		long dirty = 0;
		String txt = null;
		boolean ontop = false;

		synchronized (this) {
			dirty = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		NamedItem item = this.model;

		// Mask 7 covers all three bits and drives the enabled state, while mask 5 covers bits 1
		// and 4 and drives the text. After a field 0xe change, dirty is 2: 2 & 7 is 2, so enabled
		// is recomputed, but 2 & 5 is 0, so the text is left as it was.
		long dirty1 = dirty & 7L;

		boolean ok = false;
		if (dirty1 != 0L) {
			if ((dirty & 5L) != 0L) {
				if (item != null) {
					txt = item.name;
				}
			}

			if (item != null) {
				ontop = item.selected;
			}

			// the title is only enabled while the item is not selected
			ok = !ontop;
		}
		if ((dirty & 5L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, txt);
		}
		if (dirty1 != 0L) {
			this.title.setEnabled(ok);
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
			this.mDirtyFlags = 4L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		boolean handled = false;
		if (localFieldId != 0) {
			return handled;
		}

		NamedItem item = (NamedItem) object;

		if (fieldId == 0x0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
			}
			handled = true;
		} else if (fieldId == 0xe) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2L;
			}
			handled = true;
		}
		return handled;
	}

	/** Inflates mocha_vibes_text_section (a named section); the binding is built on the inflated views. */
	public static TextModelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.layout.mocha_vibes_text_section, parent, false);
		if (attachToParent && parent != null) {
			parent.addView(root);
		}
		return new TextModelBinding(null, root, (TextView) root.findViewById(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.id.title));
	}
}
