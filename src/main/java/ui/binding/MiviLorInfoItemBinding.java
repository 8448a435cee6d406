package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualeren.keyboard.miviLor.internal.MiviLorInfoItemView;

import databinding.BindingInflater;

/**
 * Holds the four views of a social hub info item. Nothing is bound through variables, so the views
 * are only set here.
 */
public abstract class MiviLorInfoItemBinding extends BindingInflater {

    public static final int defaultValue = 0;

    public final ImageView iconView;
    public final TextView titleView;
    public final MiviLorInfoItemView infoItemView;
    public final TextView descriptionView;

    public MiviLorInfoItemBinding(Object component, View view, ImageView imageView, TextView textView, MiviLorInfoItemView infoItemView, TextView textView2) {
        super(0, view, component);
        this.iconView = imageView;
        this.titleView = textView;
        this.infoItemView = infoItemView;
        this.descriptionView = textView2;
    }
}
