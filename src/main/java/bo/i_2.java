package bo;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 28): it stands for kotlin-reflect's ClassDeserializer: c is the set of class ids it never loads. */
public final class i_2 {
    public static final java.util.Set c = new java.util.HashSet();

    private i_2() {
    }
}
