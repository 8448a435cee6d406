package app.keyboard.components;

/** A state the keyboard toolbar can be in (the ToolbarScreenState constants and text states). */
public interface ToolbarState {
}
