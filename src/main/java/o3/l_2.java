package o3;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A binding's weak listener (data binding's WeakListener): holds the binding weakly, so that an
 * observed object does not keep a dropped binding alive, and registers itself on the observed
 * object through its {@link Reference}. The binding is told of changes through k_2.j.
 */
public class l_2 extends WeakReference<k_2> {

    /** Adds and removes the listener on one kind of observed object. */
    public interface Reference<T> {
        l_2 getListener();

        void addListener(T target);

        void removeListener(T target);
    }

    @SuppressWarnings("rawtypes")
    private final Reference observable;
    public final int localFieldId;
    private Object target;

    public l_2(k_2 binder, Reference<?> observable, ReferenceQueue<? super k_2> queue) {
        this(binder, 0, observable, queue);
    }

    public l_2(k_2 binder, int localFieldId, Reference<?> observable, ReferenceQueue<? super k_2> queue) {
        super(binder, queue);
        this.localFieldId = localFieldId;
        this.observable = observable;
    }

    /** Observes this object from now on, instead of the one observed before. */
    @SuppressWarnings("unchecked")
    public void setTarget(Object target) {
        unregister();
        this.target = target;
        if (target != null) {
            observable.addListener(target);
        }
    }

    /** Stops observing; returns whether an object was observed. */
    @SuppressWarnings("unchecked")
    public boolean unregister() {
        boolean registered = false;
        if (target != null) {
            observable.removeListener(target);
            registered = true;
        }
        target = null;
        return registered;
    }

    public Object getTarget() {
        return target;
    }

    /** The binding, or null (and the listener unregistered) once it has been collected. */
    public k_2 getBinder() {
        k_2 binder = get();
        if (binder == null) {
            unregister();
        }
        return binder;
    }

    /** Tells the binding that a field of the observed object changed, rebinding if it asks to. */
    public void onChanged(Object sender, int fieldId) {
        k_2 binder = getBinder();
        if (binder != null && sender == target && binder.j(localFieldId, fieldId, sender)) {
            binder.k();
        }
    }
}
