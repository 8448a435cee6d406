package app.keyboard.components;

import keyboard.startup.ErrorHandlerFunction;

/**
 * The keyboard's plugin hooks. pluginsFactory builds the plugin set for the keyboard's components
 * (ErrorHandlerFunction.pluginsProvider); callback is an optional (components, plugins) hook that
 * stays null unless the app sets one.
 */
public final class AdResult {
    public static final zl.k_2 pluginsFactory = ErrorHandlerFunction.pluginsProvider;
    public static zl.n_2 callback;

    private AdResult() {
    }
}
