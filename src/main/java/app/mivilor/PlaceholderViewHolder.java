/*
 * Holder that keeps its PlaceholderImageView typed, so binding can call setPlaceholder on it
 * directly.
 */
package app.mivilor;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import n4.w1_2;

public final class PlaceholderViewHolder extends w1_2 {

    public final PlaceholderImageView imageView;

    public PlaceholderViewHolder(PlaceholderImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

}
