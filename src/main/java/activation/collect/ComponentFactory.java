package activation.collect;

import api.bridge.EditorAdapter;
import app.bundle.ComponentBundle;
import loader.SyncLoader;

/**
 * Builds the parts a keyboard feature needs from the SDK's graphs: its data source (settings,
 * text encryption and onboarding state), its theme loader and its editor adapter.
 */
public interface ComponentFactory {
    ComponentBundle createDataSource();

    SyncLoader createLoader();

    EditorAdapter createEditorAdapter();
}
