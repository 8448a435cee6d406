/*
 * Abstract binding for a filter row that holds the name text and its container layout in final
 * fields. The constructor assigns these once and passes 0, the root view and the component to
 * BindingInflater.
 */
package app.livescore.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.BindingInflater;

public abstract class FilterItemBinding extends BindingInflater {

    public static final int layoutVariant = 0;
    public final TextView filterName;
    public final LinearLayout filterContainer;

    public FilterItemBinding(Object obj, View view, TextView textView, LinearLayout linearLayout) {
        super(0, view, obj);
        this.filterName = textView;
        this.filterContainer = linearLayout;
    }
}
