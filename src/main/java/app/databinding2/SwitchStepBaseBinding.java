/*
 * Abstract base for the switch-keyboard step binding. It passes the root view and component to
 * BindingInflater with 0 first and stores three views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingInflater;

public abstract class SwitchStepBaseBinding extends BindingInflater {
	public static final int bindingVersion = 0;
	public final ConstraintLayout switchButtonLayout;
	public final TextView switchKeyboardText;
	public final TextView titleView;

	/**
	 * constraintLayout becomes switchButtonLayout, textView becomes switchKeyboardText, and
	 * textView2 becomes titleView.
	 */
	public SwitchStepBaseBinding(Object component, View view, ConstraintLayout constraintLayout,
			TextView textView, TextView textView2) {
		super(0, view, component);
		this.switchButtonLayout = constraintLayout;
		this.switchKeyboardText = textView;
		this.titleView = textView2;
	}
}
