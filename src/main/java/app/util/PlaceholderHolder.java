/*
 * Holds a PlaceholderImageView together with a placeholder Drawable kept for binding.
 */
package app.util;

import android.graphics.drawable.Drawable;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import n4.w1_2;

public final class PlaceholderHolder extends w1_2 {

  public final PlaceholderImageView imageView;

  public final Drawable placeholder;

  public PlaceholderHolder(PlaceholderImageView imageView, Drawable placeholder) {
    super(imageView);
    this.imageView = imageView;
    this.placeholder = placeholder;

    // Clips the inner image to its view outline, so the content follows the outline shape.
    imageView.getImage().setClipToOutline(true);
  }

}
