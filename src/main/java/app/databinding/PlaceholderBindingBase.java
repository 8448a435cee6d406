/*
 * Base binding holding one placeholder image and a mutable theme that ThemeStateBinding.b reads
 * when choosing the state it shows.
 */
package app.databinding;

import android.view.View;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemeItem;
import com.qualeren.keyboard.utils.PlaceholderImageView;

import o3.k_2;

public abstract class PlaceholderBindingBase extends k_2 {
    public static final int bindingIndex = 0;
    public final PlaceholderImageView placeholderImage;
    public ThemeItem theme;

    public PlaceholderBindingBase(Object obj, View view, PlaceholderImageView placeholderImageView) {
        // Passes 1 as the first argument, where the other bases here pass 0.
        super(1, view, obj);
        this.placeholderImage = placeholderImageView;
    }
}
