package app.keyboard.components;

import android.view.View;

/** The keyboard's handler of the views shown over or instead of the keys; hide() closes them. */
public interface ViewsHandler {
    void hide();

    /**
     * Shows root as the panel over the keys. The keyboard's own handler overrides this; a handler
     * that hosts no panel views ignores it.
     */
    default void attachRoot(View root) {
    }

    /** Removes the panel attached by attachRoot; ignored by a handler that hosts none. */
    default void detachRoot() {
    }
}
