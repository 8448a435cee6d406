/*
 * Abstract base for a titled section binding. It passes 1 first to BindingInflater, keeps the
 * title view and holds a NamedItem model for the subclass to render.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import databinding.BindingInflater;
import app.item.NamedItem;

public abstract class TextModelBaseBinding extends BindingInflater {
	public static final int bindingVersion = 0;
	public final TextView title;
	public NamedItem model;

	public TextModelBaseBinding(Object component, View view, TextView title) {
		super(1, view, component);
		this.title = title;
	}
}
