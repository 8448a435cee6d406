package o3;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding's BaseObservable, under the name the code extends: holds property-change callbacks;
 * a(fieldId) is notifyPropertyChanged(fieldId), notifyChange() notifies every property (id 0).
 */
public class a_2 {
    /** A listener told which property of which observable changed. */
    public abstract static class Callback {
        public abstract void onPropertyChanged(a_2 sender, int propertyId);
    }

    private transient List<Callback> callbacks;

    public void addOnPropertyChangedCallback(Callback callback) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public void removeOnPropertyChangedCallback(Callback callback) {
        synchronized (this) {
            if (callbacks != null) {
                callbacks.remove(callback);
            }
        }
    }

    /** Notifies listeners that every property of this instance has changed. */
    public void notifyChange() {
        a(0);
    }

    /** The same as notifyChange, under the short name the code calls. */
    public void b() {
        notifyChange();
    }

    /** Notifies listeners that the property with this id has changed. */
    public void a(int fieldId) {
        List<Callback> copy;
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
            copy = new ArrayList<>(callbacks);
        }
        for (Callback callback : copy) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
