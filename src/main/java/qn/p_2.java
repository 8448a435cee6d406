package qn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 22): it stands for kotlin-reflect's DescriptorRendererOptionsImpl: a marks it locked, p makes a fresh property for a value, l and g read and set the excluded annotations. */
public class p_2 {
    public boolean a;
    public java.util.Set excludedAnnotations = new java.util.LinkedHashSet();

    /** A fresh observable property starting at value. */
    public dm.a_2 p(Object value) {
        dm.a_2 property = new dm.a_2() {
        };
        property.a = value;
        return property;
    }

    public java.util.Set l() {
        return excludedAnnotations;
    }

    public void g(java.util.Set names) {
        this.excludedAnnotations = names;
    }
}
