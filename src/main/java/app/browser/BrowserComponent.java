package app.browser;

/**
 * The in-keyboard browser's dependency graph, as it is kept in ba.h0_2.a: the implementation is
 * com.qualeren.sdk.internal.framework.database.a_2, which LinkOpener casts it back to.
 */
public interface BrowserComponent {
}
