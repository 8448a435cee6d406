package tm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind default): it stands for kotlin-reflect's FunctionDescriptorImpl. */
public interface p_2 extends qm.k_2 {
}
