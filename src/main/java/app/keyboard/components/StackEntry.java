package app.keyboard.components;

/**
 * A screen on the keyboard's {@link TaskStack}: told when it is pushed on top and when it is
 * popped (replaced by a push or dropped by clear).
 */
public interface StackEntry {
    void onPush();

    void onPop();
}
