/*
 * Abstract base for the splash screen binding. It passes the root view and component to
 * BindingInflater with 0 first and keeps five views as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.BindingInflater;

public abstract class WelcomeBaseBinding extends BindingInflater {
	public static final int bindingVersion = 0;
	public final Button button;
	public final LinearLayout buttonWrapper;
	public final FrameLayout logoFrame;
	public final ImageView logoView;
	public final TextView privacyPolicyView;

	/**
	 * The generic parameter names map by type: frameLayout to logoFrame, linearLayout to
	 * buttonWrapper, imageView to logoView and textView to privacyPolicyView.
	 */
	public WelcomeBaseBinding(Object component, View view, FrameLayout frameLayout,
			Button button, LinearLayout linearLayout, ImageView imageView,
			TextView textView) {
		super(0, view, component);
		this.logoFrame = frameLayout;
		this.button = button;
		this.buttonWrapper = linearLayout;
		this.logoView = imageView;
		this.privacyPolicyView = textView;
	}
}
