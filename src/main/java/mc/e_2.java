package mc;

/** The Dagger module instance the sync component is built with; the code calls none of its members. */
public final class e_2 {
}
