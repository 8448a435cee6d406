package fo;

/**
 * Minimal type for app.support.SdkHelpers.getErasedProjection: it stands for kotlin-reflect's
 * ErasureTypeAttributes, the attributes a type parameter is erased under (dn.a_2 is the Java form).
 */
public interface c_2 {
}
