package app.galdarel.widget;

/** A signal sent to the fullscreen ad screen; SharedInstance asks it to close. */
public interface DismissSignal {
}
