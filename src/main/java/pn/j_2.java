package pn;

/** Minimal type for bringintoview.DispatchTask (kind 9): it stands for the protobuf-lite ExtensionRegistryLite bundled in kotlin-reflect (a registry with no extensions). */
public class j_2 {
    public static final j_2 EMPTY = new j_2();
}
