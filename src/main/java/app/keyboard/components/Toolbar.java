package app.keyboard.components;

/** The keyboard's toolbar state holder (ToolbarStateController is the implementation). */
public interface Toolbar {
}
