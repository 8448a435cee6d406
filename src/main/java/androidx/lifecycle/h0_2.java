package androidx.lifecycle;

/** LifecycleRegistry, under the name the code constructs. */
public class h0_2 extends LifecycleRegistry {

    public h0_2(LifecycleOwner provider) {
        super(provider);
    }
}
