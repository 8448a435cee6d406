package binding;

/** The type a generated layout binding is declared under by the holders that double as one. */
public interface Binding {
}
