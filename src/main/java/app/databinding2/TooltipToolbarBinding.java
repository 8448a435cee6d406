/*
 * Collects the text tooltip toolbar's child views from its root into a binding. bind looks up the
 * close button, the no-connection icon and message, and the rephrase, spellcheck and translate
 * icons and texts in that order via AppUtils.requireView. The first null result ends the chain
 * with a NullPointerException naming that view's resource. The root view itself is not kept in the
 * binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import util.AppUtils;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView;

public final class TooltipToolbarBinding {
	public final ImageView closeButton;
	public final ImageView noConnectionIcon;
	public final TextView noConnectionMessage;
	public final ImageView rephraseIcon;
	public final TextView rephraseText;
	public final ImageView spellcheckIcon;
	public final TextView spellcheckText;
	public final ImageView translateIcon;
	public final TextView translateText;

	/**
	 * Arguments run icon then text for each action. Neighbours share a type, so a swap compiles
	 * silently.
	 */
	public TooltipToolbarBinding(ImageView closeButton, ImageView noConnectionIcon,
			TextView noConnectionMessage, ImageView rephraseIcon,
			TextView rephraseText, ImageView spellcheckIcon,
			TextView spellcheckText, ImageView translateIcon,
			TextView translateText) {
		this.closeButton = closeButton;
		this.noConnectionIcon = noConnectionIcon;
		this.noConnectionMessage = noConnectionMessage;
		this.rephraseIcon = rephraseIcon;
		this.rephraseText = rephraseText;
		this.spellcheckIcon = spellcheckIcon;
		this.spellcheckText = spellcheckText;
		this.translateIcon = translateIcon;
		this.translateText = translateText;
	}

	public static TooltipToolbarBinding bind(View rootView) {
		// Holds the id of the lookup in progress, so the exception names the first missing view.
		// For example, it is R.id.rephrase_text when the close button, the no-connection views and
		// the rephrase icon exist but the rephrase text does not.
		int i = R.id.close_button;
		ImageView closeButton = (ImageView) AppUtils.requireView(rootView, R.id.close_button);
		if (closeButton != null) {
			i = R.id.no_connection_icon;
			ImageView noConnectionIcon = (ImageView) AppUtils.requireView(rootView, R.id.no_connection_icon);
			if (noConnectionIcon != null) {
				i = R.id.no_connection_message;
				TextView noConnectionMessage = (TextView) AppUtils.requireView(rootView, R.id.no_connection_message);
				if (noConnectionMessage != null) {
					i = R.id.rephrase_icon;
					ImageView rephraseIcon = (ImageView) AppUtils.requireView(rootView, R.id.rephrase_icon);
					if (rephraseIcon != null) {
						i = R.id.rephrase_text;
						TextView rephraseText = (TextView) AppUtils.requireView(rootView, R.id.rephrase_text);
						if (rephraseText != null) {
							i = R.id.spellcheck_icon;
							ImageView spellcheckIcon = (ImageView) AppUtils.requireView(rootView, R.id.spellcheck_icon);
							if (spellcheckIcon != null) {
								i = R.id.spellcheck_text;
								TextView spellcheckText = (TextView) AppUtils.requireView(rootView, R.id.spellcheck_text);
								if (spellcheckText != null) {
									// The root must be a JalbedorTextTooltipToolbarView. The cast
									// result is not stored, but a wrong root type throws
									// ClassCastException here, before the translate views are
									// checked.
									JalbedorTextTooltipToolbarView jalbedorTextTooltipToolbarView = (JalbedorTextTooltipToolbarView) rootView;
									i = R.id.translate_icon;
									ImageView translateIcon = (ImageView) AppUtils.requireView(rootView, R.id.translate_icon);
									if (translateIcon != null) {
										i = R.id.translate_text;
										TextView translateText = (TextView) AppUtils.requireView(rootView, R.id.translate_text);
										if (translateText != null) {
											return new TooltipToolbarBinding(closeButton, noConnectionIcon, noConnectionMessage, rephraseIcon, rephraseText, spellcheckIcon, spellcheckText, translateIcon, translateText);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName gives the package-qualified name of the failing id for the message.
		String resourceEntryName = rootView.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
	}
}
