package fn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 20): it stands for kotlin-reflect's JavaArrayAnnotationArgument. */
public interface e_2 extends b_2 {
}
