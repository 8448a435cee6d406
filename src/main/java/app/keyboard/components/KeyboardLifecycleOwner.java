/*
 * Gives the keyboard the three AndroidX owner roles that lifecycle-aware components and view
 * models need: a lifecycle, a view-model store and a saved-state registry. Each getter returns the
 * same object on every call, built once per instance. The lifecycle starts in INITIALIZED and
 * changes only when other code drives the registry.
 */
package app.keyboard.components;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

public final class KeyboardLifecycleOwner implements androidx.lifecycle.LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    public final LifecycleRegistry lifecycleRef;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);
    public final ViewModelStore viewModelStoreRef;

    public KeyboardLifecycleOwner() {
        // The Ref fields point to the same objects as the fields they copy, so the getters and
        // direct field readers share one registry and one store.
        this.viewModelStoreRef = this.viewModelStore;
        this.lifecycleRef = this.lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateController.getSavedStateRegistry();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRef;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStoreRef;
    }
}
