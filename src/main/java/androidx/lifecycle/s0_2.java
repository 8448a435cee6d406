package androidx.lifecycle;

/** LiveData's Observer, with onChanged under the name the code implements and calls. */
public interface s0_2 extends Observer<Object> {

    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
