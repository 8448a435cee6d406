package bj;

/** The class whose non-static binding adapters the selectable-image layout uses; only named in a DataBinding error. */
public final class c_2 {
}
