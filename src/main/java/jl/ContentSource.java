package jl;

import ll.e_2;

/**
 * Dagger's DoubleCheck as ProviderOfLazy hands it out (a Lazy that is also a Provider), under the
 * name the code calls: get() computes the value on the first call and returns that same value on
 * every later call.
 */
public interface ContentSource extends a_2<Object>, e_2<Object> {
    @Override
    Object get();
}
