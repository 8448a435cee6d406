package h7;

/** A feature stored on disk, under the name the code calls: L its storage configuration. */
public interface e_2 {
    v8.d_2 L();
}
