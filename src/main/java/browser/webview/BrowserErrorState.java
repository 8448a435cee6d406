package browser.webview;

import com.bumptech.glide.d_2;

/**
 * Only these three instances exist. onPageFinished compares against each and throws on any other
 * value.
 */
public final class BrowserErrorState extends d_2 {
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
