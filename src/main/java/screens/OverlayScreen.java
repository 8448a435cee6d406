package screens;

import app.keyboard.components.StackEntry;

/**
 * A screen on the keyboard's task stack that covers the keys and the toolbar. While one is on
 * top, the banner above the toolbar is slid away instead of being removed at once.
 */
public interface OverlayScreen extends StackEntry {
}
