/*
 * Base for selectable items whose name is fixed at construction.
 */
package app.item;

import app.util.h_2;

public abstract class NamedItem extends SelectableItem {
  public final String name;

  public NamedItem(String name) {
    h_2.i(name, "name");
    this.name = name;
  }
}
