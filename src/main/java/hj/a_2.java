package hj;

/** Minimal type for bringintoview.DispatchTask (kind 9): it stands for kotlin-reflect's SerializerExtensionProtocol; p is its extension registry. */
public class a_2 {
    public final Object p;

    public a_2(Object extensionRegistry) {
        this.p = extensionRegistry;
    }
}
