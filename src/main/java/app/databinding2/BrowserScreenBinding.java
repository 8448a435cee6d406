/*
 * Looks up each child view of the browser screen from its root and packs them into a binding,
 * failing on the first one that is missing. Each lookup goes through AppUtils.requireView. A null
 * result drops out of the nested checks, and i, which holds the id being looked up, names the
 * missing view in the thrown NullPointerException. The toolbar child is bound through
 * BrowserToolbarBinding.bind, which throws on its own missing views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import util.AppUtils;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import com.jalbedor.browser.presentation.screen.BrowserWebView;
import com.jalbedor.browser.presentation.screen.ExpandableBrowserView;

public final class BrowserScreenBinding {
	/**
	 * The fields are typed Object, so callers must cast them back. browserRoot and
	 * expandableBrowser hold the same root view.
	 */
	public Object webView;
	public Object browserRoot;
	public Object errorMessage;
	public Object headerLayout;
	public Object curvedDragBarGroup;
	public Object curvedTop;
	public Object dragBar;
	public Object noConnectionSymbol;
	public Object expandableBrowser;
	public Object toolbar;

	public static BrowserScreenBinding bind(View rootView) {
		// Tracks the id of the lookup in progress. The checks run in a fixed order, so the message
		// names the first missing view: for example, R.id.curved_top when the header and toolbar
		// exist but the curved top does not.
		int i = R.id.browser_error_message;
		TextView errorMessage = (TextView) AppUtils.requireView(rootView, R.id.browser_error_message);
		if (errorMessage != null) {
			i = R.id.browser_header;
			ConstraintLayout headerLayout = (ConstraintLayout) AppUtils.requireView(rootView, R.id.browser_header);
			if (headerLayout != null) {
				i = R.id.browser_toolbar;
				View toolbarView = AppUtils.requireView(rootView, R.id.browser_toolbar);
				if (toolbarView != null) {
					BrowserToolbarBinding toolbar = BrowserToolbarBinding.bind(toolbarView);
					i = R.id.curved_drag_bar_group;
					Group curvedDragBarGroup = (Group) AppUtils.requireView(rootView, R.id.curved_drag_bar_group);
					if (curvedDragBarGroup != null) {
						i = R.id.curved_top;
						ImageView curvedTop = (ImageView) AppUtils.requireView(rootView, R.id.curved_top);
						if (curvedTop != null) {
							i = R.id.drag_bar;
							View dragBar = AppUtils.requireView(rootView, R.id.drag_bar);
							if (dragBar != null) {
								i = R.id.no_connection_symbol;
								ImageView noConnectionSymbol = (ImageView) AppUtils.requireView(rootView, R.id.no_connection_symbol);
								if (noConnectionSymbol != null) {
									// The root itself must be an ExpandableBrowserView, or this
									// cast throws ClassCastException before the web view is
									// checked.
									ExpandableBrowserView browserView = (ExpandableBrowserView) rootView;
									BrowserWebView webView = (BrowserWebView) AppUtils.requireView(rootView, R.id.webview);
									if (webView != null) {
										BrowserScreenBinding binding = new BrowserScreenBinding();
										binding.browserRoot = browserView;
										binding.errorMessage = errorMessage;
										binding.headerLayout = headerLayout;
										binding.toolbar = toolbar;
										binding.curvedDragBarGroup = curvedDragBarGroup;
										binding.curvedTop = curvedTop;
										binding.dragBar = dragBar;
										binding.noConnectionSymbol = noConnectionSymbol;
										binding.expandableBrowser = browserView;
										binding.webView = webView;
										return binding;
									}
									// This is set only after the web view lookup fails, because
									// its id is not assigned before that lookup.
									i = R.id.webview;
								}
							}
						}
					}
				}
			}
		}
		String view = rootView.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(view));
	}
}
