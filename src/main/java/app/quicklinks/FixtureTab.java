package app.quicklinks;

/** The quick-links source as the quick-links view model holds it (QuickLinksSource implements it). */
public interface FixtureTab {
}
