package qn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 22): it stands for kotlin-reflect's DescriptorRendererImpl; a holds its options. */
public class k_2 {
    public final p_2 a;

    public k_2(p_2 options) {
        this.a = options;
    }
}
