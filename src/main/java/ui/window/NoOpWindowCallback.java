/*
 * A Window.Callback that takes no action. Each boolean hook returns false, each factory hook
 * returns null, and the void hooks are empty. The menu-taking hooks pass their menu or item to
 * h_2.i with its parameter name first.
 */
package ui.window;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.util.h_2;

public final class NoOpWindowCallback implements Window.Callback {
	/**
	 * Returning false reports the event as not consumed, so no dispatch method here ever handles
	 * input.
	 */
	@Override public boolean dispatchGenericMotionEvent(MotionEvent event) { return false; }

	@Override public boolean dispatchKeyEvent(KeyEvent event) { return false; }

	@Override public boolean dispatchKeyShortcutEvent(KeyEvent event) { return false; }

	@Override public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) { return false; }

	@Override public boolean dispatchTouchEvent(MotionEvent event) { return false; }

	@Override public boolean dispatchTrackballEvent(MotionEvent event) { return false; }

	@Override public void onActionModeFinished(ActionMode mode) {}

	@Override public void onActionModeStarted(ActionMode mode) {}

	@Override public void onAttachedToWindow() {}

	@Override public void onContentChanged() {}

	/**
	 * Returning false means no panel menu is created, so the panel is not shown.
	 */
	@Override public boolean onCreatePanelMenu(final int featureId, final Menu menu) {
		h_2.i(menu, "menu");	return false;
	}

	/**
	 * A null view leaves the panel to its default view.
	 */
	@Override public View onCreatePanelView(final int featureId) { return null; }

	@Override public void onDetachedFromWindow() {}

	@Override public boolean onMenuItemSelected(final int featureId, final MenuItem item) {
		h_2.i(item, "item");	return false;
	}

	@Override public boolean onMenuOpened(final int featureId, final Menu menu) {
		h_2.i(menu, "menu");	return false;
	}

	@Override public void onPanelClosed(final int featureId, final Menu menu) {
		h_2.i(menu, "menu");
	}

	/**
	 * False from this hook keeps the panel from being displayed.
	 */
	@Override public boolean onPreparePanel(final int featureId, final View view, final Menu menu) {
		h_2.i(menu, "menu");	return false;
	}

	/**
	 * False means no search is started.
	 */
	@Override public boolean onSearchRequested() { return false; }

	@Override public boolean onSearchRequested(final SearchEvent searchEvent) { return false; }

	@Override public void onWindowAttributesChanged(final WindowManager.LayoutParams attrs) {}

	@Override public void onWindowFocusChanged(final boolean hasFocus) {}

	/**
	 * Returning null from either overload lets the system present its standard ActionMode.
	 */
	@Override public ActionMode onWindowStartingActionMode(final ActionMode.Callback callback) { return null; }

	@Override public ActionMode onWindowStartingActionMode(final ActionMode.Callback callback, final int type) { return null; }
}
