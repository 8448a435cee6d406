/*
 * Holds the URL of a theme to fetch and a connection field that stays null until assigned; the URL
 * must be non-null.
 */
package app.theme;

import java.net.HttpURLConnection;

import app.util.Intrinsics;

public final class ThemeDownloader implements FixtureTab {

    public final String themeUrl;

    public HttpURLConnection connection;

    public ThemeDownloader(String themeUrl) {
        Intrinsics.checkParameterNotNull(themeUrl, "themeUrl");
        this.themeUrl = themeUrl;
    }
}
