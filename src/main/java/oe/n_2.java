package oe;

import com.google.gson.internal.ObjectConstructor;

/** Gson's ObjectConstructor, with construct under the name the code calls. */
public interface n_2<T> extends ObjectConstructor<T> {
    T u();

    @Override
    default T construct() {
        return u();
    }
}
