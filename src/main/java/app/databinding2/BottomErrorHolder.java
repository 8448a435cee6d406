/*
 * Holds a bottom error's FrameLayout root and its ImageView icon, both fixed at construction.
 */
package app.databinding2;

import android.widget.FrameLayout;
import android.widget.ImageView;

public final class BottomErrorHolder {
  public final FrameLayout root;

public final ImageView icon;

  public BottomErrorHolder(FrameLayout root, ImageView icon) {
    this.root = root;
    this.icon = icon;
  }
}
