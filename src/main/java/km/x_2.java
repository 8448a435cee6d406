package km;

/** Minimal type for bringintoview.DispatchTask (kind 8): it stands for kotlin-reflect's KClassImpl data holder; only its text is used. */
public class x_2 {
}
