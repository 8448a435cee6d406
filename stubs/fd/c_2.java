// Stand-in for an Open Measurement SDK utility (obfuscated fd.c_2) kept by the foreground tracker, which no registry here serves.
package fd;

/** Only identifies itself by kind; the tracker keeps it and reads nothing from it. */
public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
