/*
 * Holds the typed views of an info item: an icon, a title, a MiviLorInfoItemView and a
 * description. inflate builds the item layout under a parent through BindingInflater with a null
 * component.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualeren.keyboard.miviLor.internal.MiviLorInfoItemView;

import databinding.BindingInflater;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public abstract class MiviLorInfoItemBinding extends BindingInflater {

    public static final int defaultValue = 0;

    public final ImageView iconView;
    public final TextView titleView;
    public final MiviLorInfoItemView infoItemView;
    public final TextView descriptionView;

    /**
     * The four views are assigned once here and cannot change afterwards, as the fields are final.
     */
    public MiviLorInfoItemBinding(Object component, View view, ImageView imageView, TextView textView, MiviLorInfoItemView infoItemView, TextView textView2) {
        super(0, view, component);
        this.iconView = imageView;
        this.titleView = textView;
        this.infoItemView = infoItemView;
        this.descriptionView = textView2;
    }

    /** Inflates R.layout.mocha_social_hub_info_item under parent and returns its binding. */
    public static MiviLorInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BindingInflater.inflate(inflater, R.layout.mocha_social_hub_info_item, parent, attachToParent, null);
    }
}
