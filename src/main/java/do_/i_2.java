package do_;

/** Minimal type for app.keyboard.ui.DispatchTask (kind default): it stands for kotlin-reflect's DeserializedClassDescriptor: o its type constructor, f its class proto, m its context (c the name resolver). */
public class i_2 {
    public final yn.h_2.TypeConstructor o;
    public final Proto f;
    public final Context m;

    public i_2(yn.h_2.TypeConstructor typeConstructor, Proto classProto, Context context) {
        this.o = typeConstructor;
        this.f = classProto;
        this.m = context;
    }

    /** The class proto: r its functions (jn.y_2), s its properties (jn.g0_2). */
    public static final class Proto {
        public final java.util.List r;
        public final java.util.List s;

        public Proto(java.util.List functions, java.util.List properties) {
            this.r = functions;
            this.s = properties;
        }
    }

    public static final class Context {
        public final Object c;

        public Context(Object nameResolver) {
            this.c = nameResolver;
        }
    }
}
