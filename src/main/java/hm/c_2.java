package hm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 22): it stands for kotlin-reflect's ClassReference. */
public interface c_2 {
}
