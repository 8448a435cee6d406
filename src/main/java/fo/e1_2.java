package fo;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 23): it stands for kotlin-reflect's TypeProjection: a type argument with its variance. */
public interface e1_2 {
    a0_2 getType();
}
