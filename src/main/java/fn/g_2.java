package fn;

/** Minimal type for TaggedHolder (kind 23): it stands for kotlin-reflect's JavaClass. */
public interface g_2 {
}
