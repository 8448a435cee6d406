package wm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 20): it stands for kotlin-reflect's ReflectJavaArrayAnnotationArgument; a answers its elements. */
public class h_2 implements fn.e_2 {
    public final java.util.List elements;

    public h_2(java.util.List elements) {
        this.elements = elements;
    }

    public java.util.List a() {
        return elements;
    }
}
