package fonts;

/** A font family a typeface can be requested from. */
public abstract class FontSource {
}
