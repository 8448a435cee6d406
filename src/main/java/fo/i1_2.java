package fo;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 27): it stands for kotlin-reflect's TypeSubstitution. */
public interface i1_2 {
}
