package do_;

/**
 * Minimal type for bringintoview.DispatchTask (kind 9): it stands for kotlin-reflect's
 * deserialized package fragment provider: b holds its components, whose b is the serializer
 * extension protocol.
 */
public class p_2 {
    public final Components b;

    public p_2(Components components) {
        this.b = components;
    }

    public static final class Components {
        public final Object b;

        public Components(Object protocol) {
            this.b = protocol;
        }
    }
}
