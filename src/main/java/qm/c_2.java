package qm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind default): it stands for kotlin-reflect's CallableMemberDescriptor. */
public interface c_2 extends k_2 {
}
