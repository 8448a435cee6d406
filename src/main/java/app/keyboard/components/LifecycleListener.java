package app.keyboard.components;

/**
 * Keyboard lifecycle callbacks; each has an empty default. The coroutines in this package send only onResume, onPause and
 * onFinish.
 */
public interface LifecycleListener {
    default void onCreate() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onRestart() {
    }

    default void onFinish() {
    }

    /** The view of the listener's panel was put on the keyboard. */
    default void onAttach() {
    }

    /** The view of the listener's panel was taken off the keyboard. */
    default void onDetach() {
    }

    default void onDestroy() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    /** The input view starts for a field; the same step as onResume. */
    default void onStartInputView() {
        onResume();
    }

    /** The input view finishes; the same step as onPause. */
    default void onFinishInputView() {
        onPause();
    }

    /** The input view restarted for a different field. */
    default void onInputFieldChanged() {
    }

    default void onConfigurationChanged() {
    }

    /** The keyboard theme changed; views may need to read it again. */
    default void onThemeUpdated() {
    }

    /** The new theme has been applied to the keyboard views. */
    default void onThemeApplied() {
    }

    default void onKeyPressed(CharSequence key, int actionId) {
    }

    default void onClipboardChanged(String text) {
    }
}
