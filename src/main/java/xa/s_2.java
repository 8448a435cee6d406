package xa;

/** The media source's MediaLoadData, under the name the code calls. */
public final class s_2 {
}
