package km;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 11): it stands for kotlin-reflect's KClassImpl-style owner whose data object is built on first use. */
public interface n0_2 {
}
