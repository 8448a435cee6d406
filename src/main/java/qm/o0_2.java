package qm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 1): it stands for kotlin-reflect's PropertyDescriptor. */
public interface o0_2 extends k_2 {
}
