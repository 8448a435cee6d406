package km;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 8): it stands for kotlin-reflect's KCallableImpl data: e answers its lazily computed value holder. */
public interface f0_2 {
    Object e();
}
