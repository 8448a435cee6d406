/*
 * Links an Observable to a binding: as a property-change callback it receives changes and forwards
 * them to its weak listener b, which holds the target and decides whether the binding rebinds;
 * addListener and removeListener register this callback on a target.
 */
package o3;

import androidx.databinding.Observable;

import java.lang.ref.ReferenceQueue;

/**
 * Data binding's weak property listener: watches an {@link Observable}'s property changes for a
 * binding through its weak listener b.
 */
public class j_2 extends Observable.OnPropertyChangedCallback implements l_2.Reference<Observable> {
    public final l_2 b;

    public j_2(k_2 binder, ReferenceQueue<? super k_2> queue) {
        // Uses local field id 0.
        this(binder, 0, queue);
    }

    public j_2(k_2 binder, int localFieldId, ReferenceQueue<? super k_2> queue) {
        b = new l_2(binder, localFieldId, this, queue);
    }

    @Override
    public l_2 getListener() {
        return b;
    }

    @Override
    public void addListener(Observable target) {
        target.addOnPropertyChangedCallback(this);
    }

    @Override
    public void removeListener(Observable target) {
        target.removeOnPropertyChangedCallback(this);
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        b.onChanged(sender, propertyId);
    }
}
