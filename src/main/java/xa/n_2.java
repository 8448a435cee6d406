package xa;

/** The media source's LoadEventInfo, under the name the code calls. */
public final class n_2 {
}
