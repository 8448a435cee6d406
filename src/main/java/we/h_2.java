package we;

/** Minimal type for bringintoview.DispatchTask: it stands for the Open Measurement SDK's Partner (name and version). */
public final class h_2 {
    public final String a;
    public final String b;

    public h_2(String name, String version) {
        this.a = name;
        this.b = version;
    }
}
