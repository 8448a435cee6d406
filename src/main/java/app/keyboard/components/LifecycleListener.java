package app.keyboard.components;

/**
 * Keyboard lifecycle callbacks. The coroutines in this package send only onResume, onPause and
 * onFinish.
 */
public interface LifecycleListener {
    void onCreate();

    void onResume();

    void onPause();

    void onRestart();

    void onFinish();

    void onDestroy();

    void onStart();

    void onStop();
}
