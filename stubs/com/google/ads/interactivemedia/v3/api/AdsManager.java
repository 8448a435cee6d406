// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.AdsManager), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

/** Plays loaded ads. The stand-in AdsLoader never loads any, so none is ever handed out. */
public interface AdsManager {
    void init(AdsRenderingSettings settings);

    void start();

    void pause();

    void resume();

    void skip();

    void destroy();

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);
}
