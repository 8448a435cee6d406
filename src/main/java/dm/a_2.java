package dm;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/** Kotlin's ObservableProperty delegate, with its value in the field a that subclasses set. */
public abstract class a_2 extends ObservableProperty<Object> {

    public Object a;

    protected a_2() {
        super(null);
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return a;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        Object oldValue = a;
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        a = value;
        afterChange(property, oldValue, value);
    }
}
