package fn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 19): it stands for kotlin-reflect's JavaEnumValueAnnotationArgument. */
public interface k_2 extends b_2 {
}
