/*
 * Abstract base for the activation screen binding. It forwards the root view and component to
 * BindingInflater, passing 0 first, and keeps the add-button layout and title view as final
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingInflater;

public abstract class ActivationBaseBinding extends BindingInflater {
	public static final int bindingVersion = 0;
	public final ConstraintLayout addButton;
	public final TextView title;

	public ActivationBaseBinding(Object component, View view, ConstraintLayout addButton, TextView title) {
		super(0, view, component);
		this.addButton = addButton;
		this.title = title;
	}
}
