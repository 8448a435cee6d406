package tm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 1): it stands for kotlin-reflect's SimpleFunctionDescriptor. */
public interface s0_2 extends qm.k_2 {
}
