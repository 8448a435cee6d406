package qm;

/** kotlin-reflect's DeclarationDescriptor, under the name the code calls. */
public interface k_2 {
    /** getName (used by app.keyboard.ui.DispatchTask). */
    on.f_2 getName();
}
