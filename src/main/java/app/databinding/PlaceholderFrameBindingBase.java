package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import o3.k_2;

public abstract class PlaceholderFrameBindingBase extends k_2 {
    public static final int bindingIndex = 0;
    public final FrameLayout contentFrame;
    public final ConstraintLayout rootLayout;
    public final PlaceholderImageView placeholderImage;
    public final TextView placeholderText;

    /**
     * Keep subclass calls in this order: root layout, placeholder image, content frame,
     * placeholder text. Fields are assigned straight from these arguments.
     */
    public PlaceholderFrameBindingBase(Object obj, View view, ConstraintLayout constraintLayout, PlaceholderImageView placeholderImageView, FrameLayout frameLayout, TextView textView) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
        this.placeholderImage = placeholderImageView;
        this.contentFrame = frameLayout;
        this.placeholderText = textView;
    }
}
