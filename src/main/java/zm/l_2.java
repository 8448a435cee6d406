package zm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 20): it stands for kotlin-reflect's JavaTargetAnnotationDescriptor; d is its argument. */
public class l_2 {
    public final fn.b_2 d;

    public l_2(fn.b_2 argument) {
        this.d = argument;
    }
}
