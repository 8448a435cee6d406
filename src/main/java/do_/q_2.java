package do_;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 21): it stands for kotlin-reflect's DeserializedPackageMemberScope. */
public interface q_2 extends yn.n_2 {
}
