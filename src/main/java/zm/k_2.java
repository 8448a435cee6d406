package zm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 19): it stands for kotlin-reflect's JavaRetentionAnnotationDescriptor; d is its argument. */
public class k_2 {
    public final fn.b_2 d;

    public k_2(fn.b_2 argument) {
        this.d = argument;
    }
}
