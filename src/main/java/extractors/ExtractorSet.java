package extractors;

/** The content extractors a keyboard panel holder is given along with its navigator and analytics. */
public interface ExtractorSet {
}
