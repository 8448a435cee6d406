/*
 * Abstract binding that holds the sections list's four views: a background ImageView, a divider,
 * the ConstraintLayout and the RecyclerView. It has no model, and its constructor only stores the
 * views it is given.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindingbase.BaseDataBinding;

public abstract class SectionsListBinding extends BaseDataBinding {
public static final int NONE;

public final ImageView background;

public final View divider;

public final ConstraintLayout layout;

public final RecyclerView list;

  static {
    NONE = 0;
  }

  public SectionsListBinding(Object _bindingComponent, View _root,
      ImageView background, View divider, ConstraintLayout layout, RecyclerView list) {
    super(0, _root, _bindingComponent);
    this.background = background;
    this.divider = divider;
    this.layout = layout;
    this.list = list;
  }
}
