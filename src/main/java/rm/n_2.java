package rm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 19): it stands for kotlin-reflect's KotlinRetention. */
public enum n_2 {
    RUNTIME,
    BINARY,
    SOURCE
}
