package app.keyboard.components;

/**
 * Keyboard lifecycle callbacks delivered to a screen or panel. onDetach comes when the keyboard
 * view is detached; listeners that do not care keep the empty default.
 */
public interface KeyboardLifecycleListener extends LifecycleListener {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();

    default void onDetach() {
    }
}
