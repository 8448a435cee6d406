/*
 * Holds the views of a list card: date, more and title text, a PlaceholderImageView, and play,
 * share and type images. The subclass passes the views in and they stay fixed in final fields;
 * inflate builds the card layout under a parent through BindingInflater with a null component.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import databinding.BindingInflater;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public abstract class PlaceholderCardBinding extends BindingInflater {

    public static final int defaultValue = 0;

    public final TextView dateView;
    public final TextView moreView;
    public final PlaceholderImageView placeholderImage;
    public final ImageView playButton;
    public final ImageView shareButton;
    public final TextView titleView;
    public final ImageView typeImageView;

    /**
     * Each argument is bound to a field by position alone, so the Impl must pass its slots in this
     * order; it passes slots 5, 6, 1, 4, 7, 2, 3.
     */
    public PlaceholderCardBinding(Object filterBinding, View view, TextView textView, TextView textView2, PlaceholderImageView placeholderImage, ImageView imageView, ImageView imageView2, TextView textView3, ImageView imageView3) {
        super(0, view, filterBinding);
        this.dateView = textView;
        this.moreView = textView2;
        this.placeholderImage = placeholderImage;
        this.playButton = imageView;
        this.shareButton = imageView2;
        this.titleView = textView3;
        this.typeImageView = imageView3;
    }

    /** Inflates R.layout.mocha_social_hub_list_item under parent and returns its binding. */
    public static PlaceholderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BindingInflater.inflate(inflater, R.layout.mocha_social_hub_list_item, parent, attachToParent, null);
    }
}
