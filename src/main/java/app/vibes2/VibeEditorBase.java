package app.vibes2;

import android.view.inputmethod.EditorInfo;

import app.emoji.EditorPanel;
import app.keyboard.components.Editor;
import app.keyboard.components.KeyboardEditor;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.StackEntry;
import app.keyboard.components.TaskStack;
import app.vibe2.VibeCapabilityProvider;

/**
 * An {@link EditorPanel} to assist in working with Vibe capabilities.
 */
public abstract class VibeEditorBase extends EditorPanel {

    public final VibeCapabilityProvider vibesCapabilityResolver;
    public final dagger.Lazy presenter;
    public final Navigator navigator;
    public final Editor editor5;

    public VibeEditorBase(Editor editor,
                          VibeCapabilityProvider vibesCapabilityResolver,
                          dagger.Lazy presenter,
                          Navigator navigator,
                          LifecycleOwner lifecycleOwner) {

        super(editor, presenter, navigator, lifecycleOwner);
        gg.h_2.i(editor, "editor");
        gg.h_2.i(vibesCapabilityResolver, "vibesCapabilityResolver");
        gg.h_2.i(presenter, "presenter");
        gg.h_2.i(navigator, "navigator");
        gg.h_2.i(lifecycleOwner, "lifecycleOwner");

        this.editor5 = editor;
        this.vibesCapabilityResolver = vibesCapabilityResolver;
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    public final void activate() {
        // Whatever the presenter returns must be a StackEntry, and navigator must be a TaskStack, or
        // the casts throw.
        Object viewProvider = presenter.get();
        gg.h_2.h(viewProvider, "get(...)");
        StackEntry task = (StackEntry) viewProvider;
        ((TaskStack) navigator).push(task);
    }


    /**
     * Re-evaluates visibility against the {@link VibeCapabilityProvider}
     * for the current input field.
     */
    @Override
    public final void refresh() {
        // Runs first so highlighted holds the base panel's own visibility before it is combined
        // below.
        super.refresh();
        // Requires the editor to be a KeyboardEditor; other Editor types throw ClassCastException.
        EditorInfo editorInfo = ((KeyboardEditor) editor5).inputMethodService.getCurrentInputEditorInfo();
        // Once shown, the panel stays shown; otherwise it shows only when buildCapability returns
        // null for the current field.
        setHighlighted(highlighted || vibesCapabilityResolver.buildCapability(editorInfo) == null);
    }
}
