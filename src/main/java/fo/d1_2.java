package fo;

/**
 * Minimal type for app.support.SdkHelpers.getErasedProjection: it stands for kotlin-reflect's
 * TypeParameterUpperBoundEraser, which computes the erased upper bound handed in alongside it.
 * The projection code only checks that one was given.
 */
public final class d1_2 {
}
