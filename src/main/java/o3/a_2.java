package o3;

import androidx.databinding.BaseObservable;

/**
 * Data binding's BaseObservable, under the name the code extends: a(fieldId) is
 * notifyPropertyChanged(fieldId), b() is notifyChange().
 */
public class a_2 extends BaseObservable {

    /** The same as notifyChange, under the short name the code calls. */
    public void b() {
        notifyChange();
    }

    /** Notifies listeners that the property with this id has changed. */
    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
