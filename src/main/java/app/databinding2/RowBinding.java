/*
 * Plain holder that keeps a row's views in final fields set once by its constructor. It does no
 * view lookup or binding of its own.
 */
package app.databinding2;

import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowBinding {

	public final ConstraintLayout activateLayout;
	public final ImageView activateIcon;
	public final ConstraintLayout switchLayout;
	public final ImageView switchIcon;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView activateText;
	public final TextView switchText;
	public final Switch switchToggle;
	public final ImageView benefitIcon;
	public final ImageView closeIcon;
	public final TextView footerText;

	/**
	 * Parameter order differs from field declaration order. Most parameters are TextView or
	 * ImageView, so swapping two of the same type compiles but stores the wrong view.
	 */
	public RowBinding(TextView titleView, TextView subtitleView,
			ConstraintLayout activateLayout, ImageView activateIcon,
			ConstraintLayout switchLayout, ImageView switchIcon,
			TextView activateText, TextView switchText, Switch switchToggle,
			ImageView benefitIcon, ImageView closeIcon, TextView footerText) {
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.activateLayout = activateLayout;
		this.activateIcon = activateIcon;
		this.switchLayout = switchLayout;
		this.switchIcon = switchIcon;
		this.activateText = activateText;
		this.switchText = switchText;
		this.switchToggle = switchToggle;
		this.benefitIcon = benefitIcon;
		this.closeIcon = closeIcon;
		this.footerText = footerText;
	}
}
