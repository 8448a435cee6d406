package platform;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle owner found on a view tree. */
public final class ViewTreeOwners {
    public final LifecycleOwner lifecycleOwner;

    public ViewTreeOwners(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
