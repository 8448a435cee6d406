/*
 * Holds the browser toolbar's child views, built by bind from the toolbar root. bind looks up the
 * back button, spinner, divider, and the forward, home and refresh buttons in that order through
 * AppUtils.requireView. It throws a NullPointerException naming the first one that comes back
 * null. i is updated before each lookup so that it carries that id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import util.AppUtils;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import com.jalbedor.browser.presentation.screen.BrowserToolbarView;

public final class BrowserToolbarBinding {
	public final ImageView backButton;
	public final View divider;
	public final ImageView forwardButton;
	public final ImageView homeButton;
	public final ProgressBar spinner;
	public final BrowserToolbarView toolbarView;
	public final ImageView refreshButton;

	/**
	 * Arguments run toolbar, back, spinner, divider, forward, home, refresh. Several share a type,
	 * so a swapped order still compiles.
	 */
	public BrowserToolbarBinding(BrowserToolbarView toolbarView, ImageView backButton, ProgressBar spinner, View divider, ImageView forwardButton, ImageView homeButton, ImageView refreshButton) {
		this.toolbarView = toolbarView;
		this.backButton = backButton;
		this.spinner = spinner;
		this.divider = divider;
		this.forwardButton = forwardButton;
		this.homeButton = homeButton;
		this.refreshButton = refreshButton;
	}

	public static BrowserToolbarBinding bind(View rootView) {
		int i = R.id.back_button;
		ImageView backButton = (ImageView) AppUtils.requireView(rootView, R.id.back_button);
		if (backButton != null) {
			i = R.id.browser_spinner;
			ProgressBar spinner = (ProgressBar) AppUtils.requireView(rootView, R.id.browser_spinner);
			if (spinner != null) {
				// The root must be a BrowserToolbarView. The cast happens only after the back
				// button and spinner are found, so a missing one of those is reported first.
				BrowserToolbarView browser = (BrowserToolbarView) rootView;
				i = R.id.divider;
				View divider = AppUtils.requireView(rootView, R.id.divider);
				if (divider != null) {
					i = R.id.forward_button;
					ImageView forwardButton = (ImageView) AppUtils.requireView(rootView, R.id.forward_button);
					if (forwardButton != null) {
						i = R.id.home_button;
						ImageView homeButton = (ImageView) AppUtils.requireView(rootView, R.id.home_button);
						if (homeButton != null) {
							i = R.id.refresh_button;
							ImageView refreshButton = (ImageView) AppUtils.requireView(rootView, R.id.refresh_button);
							if (refreshButton != null) {
								return new BrowserToolbarBinding(browser, backButton, spinner, divider, forwardButton, homeButton, refreshButton);
							}
						}
					}
				}
			}
		}
		String resourceEntryName = rootView.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
	}
}
