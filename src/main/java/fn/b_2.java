package fn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 19): it stands for kotlin-reflect's JavaAnnotationArgument. */
public interface b_2 {
}
