package z8;

/** Datadog's SDK context (the parts the user-agent builder reads), under the name the code calls. */
public final class b_2 {
    /** The SDK version. */
    public final String e;
    /** The device the SDK runs on. */
    public final c_2 f;

    public b_2(String e, c_2 f) {
        this.e = e;
        this.f = f;
    }
}
