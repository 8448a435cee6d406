package ak;

/** Marker interface for the small mutable int holders, under the name the code calls. */
public interface a_2 {
}
