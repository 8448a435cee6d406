package app.theme;

/** Marks the theme download handles (the URL and its open connection) that the repository holds. */
public interface FixtureTab {
}
