/*
 * Keeps one AppGraph in a static field, built on the first attach from the global AppScope
 * provider and the given keyboard components. Building it also registers the holder as a lifecycle
 * listener. onDestroy clears the graph, so a later attach builds and registers again; every other
 * callback does nothing.
 */
package clipboard;

import app.di.AppGraph;

import app.scope.ComponentProvider;
import app.scope.AppScope;

import app.util.Intrinsics;

import app.keyboard.components.KeyboardComponents;
import app.keyboard.components.LifecycleListener;
import app.keyboard.components.LifecycleListenerRegistry;

public final class ClipboardComponentHolder implements LifecycleListener {
    public static final ClipboardComponentHolder INSTANCE = new ClipboardComponentHolder();

    public static AppGraph component;

    public final void attach(KeyboardComponents components) {
        Intrinsics.checkNotNullParameter(components, "components");

        // While a graph exists, further attach calls do nothing, even with different components,
        // so the listener is added once per build.
        if (component == null) {
            ComponentProvider provider = AppScope.privateInstance;
            // AppScope.privateInstance must be set before attach; otherwise the helper throws.
            if (provider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("privateInstance");
                throw null;
            }
            component = new AppGraph(provider, components);
            ((LifecycleListenerRegistry) components.getLifecycleOwner()).addLifecycleListener(this);
        }
    }

    @Override
    public void onCreate() {}

    @Override
    public void onStart() {}

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onStop() {}

    @Override
    public void onRestart() {}

    @Override
    public void onDetach() {}

    @Override
    public void onDestroy() {
        component = null;
    }
}
