package i7;

/** A feature registered with the SDK core, under the name the code calls: g is called with the core at start. */
public interface b_2 {
    void g(u8.j_2 sdkCore);
}
