package we;

/**
 * Minimal type for bringintoview.DispatchTask: it stands for the Open Measurement SDK's
 * AdSessionConfiguration (the creative type and whether the native side owns the impression).
 */
public final class c_2 {
    public final e_2 a;
    public final boolean b;

    public c_2(e_2 creativeType, boolean nativeImpressionOwner) {
        this.a = creativeType;
        this.b = nativeImpressionOwner;
    }
}
