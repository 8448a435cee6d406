package pm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 15): it stands for kotlin-reflect's JvmBuiltIns settings. */
public interface h_2 {
}
