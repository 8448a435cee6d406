/*
 * Stores a selection flag; setSelected always calls the inherited a(14), even when the value is
 * unchanged.
 */
package app.item;

import o3.a_2;

public abstract class SelectableItem extends a_2 {
  public boolean selected;

  public final boolean isSelected() {
    return selected;
  }

  public final void setSelected(boolean selected) {
    this.selected = selected;
    a(14);
  }
}
