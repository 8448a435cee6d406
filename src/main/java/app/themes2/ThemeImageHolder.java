/*
 * A RecyclerView holder that keeps a direct reference to its PlaceholderImageView, while the
 * separately passed view becomes its itemView.
 */
package app.themes2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.utils.PlaceholderImageView;

@SuppressWarnings("WeakerAccess")
public final class ThemeImageHolder extends RecyclerView.ViewHolder {
    public final PlaceholderImageView imageView;

    public ThemeImageHolder(PlaceholderImageView imageView, View view) {
        super(view);
        this.imageView = imageView;
    }
}
