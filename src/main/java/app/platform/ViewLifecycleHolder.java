package app.platform;

import androidx.lifecycle.LifecycleOwner;

/** Holds the lifecycle owner of a view while it is attached. */
public class ViewLifecycleHolder {
    public LifecycleOwner owner;
}
