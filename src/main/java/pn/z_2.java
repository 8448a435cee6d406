package pn;

/** Minimal type for bringintoview.DispatchTask (kind 9): it stands for the protobuf-lite Parser bundled in kotlin-reflect. */
public interface z_2 {
}
