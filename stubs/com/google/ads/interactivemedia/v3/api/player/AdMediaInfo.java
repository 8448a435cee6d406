// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.player.AdMediaInfo), which no registry here serves.
package com.google.ads.interactivemedia.v3.api.player;

/** The media (URL) of one ad. */
public final class AdMediaInfo {
    private final String url;

    public AdMediaInfo(String url) { this.url = url; }

    public String getUrl() { return url; }
}
