/*
 * Links an EditorPanel to the keyboard lifecycle. Only onResume does any work: it asks the panel
 * to recompute its highlight. Every other lifecycle callback is empty.
 */
package app.emoji;

import app.keyboard.components.KeyboardLifecycleListener;

public final class EditorLifecycleObserver implements KeyboardLifecycleListener {
    /**
     * The panel whose constructor created this observer; that constructor also registers it with
     * the lifecycle owner.
     */
    public final EditorPanel panel;

    public EditorLifecycleObserver(EditorPanel editorPanel) {
        this.panel = editorPanel;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
        // Each resume re-reads the current input field, so the highlight follows whichever field
        // the keyboard is now serving.
        this.panel.refresh();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onDetach() {
    }
}
