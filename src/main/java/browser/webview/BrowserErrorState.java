/*
 * Three distinct instances act as the page error states. No equals is overridden, so they compare
 * by identity, and NONE means no error.
 */
package browser.webview;

public final class BrowserErrorState {
    public static final BrowserErrorState NO_CONNECTION;
    public static final BrowserErrorState NONE;
    public static final BrowserErrorState GENERIC_ERROR;

    static {
        BrowserErrorState none = new BrowserErrorState();
        NONE = none;
        none = new BrowserErrorState();
        NO_CONNECTION = none;
        none = new BrowserErrorState();
        GENERIC_ERROR = none;
    }
}
