package km;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 12): it stands for kotlin-reflect's KTypeParameterImpl; b is its descriptor. */
public class o1_2 {
    public final Descriptor b;

    public o1_2(Descriptor descriptor) {
        this.b = descriptor;
    }

    /** TypeParameterDescriptor: its upper bounds (fo.a0_2 types). */
    public interface Descriptor {
        java.util.List getUpperBounds();
    }
}
