// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.AdsRenderingSettings), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

/** How an AdsManager renders: preloading, MIME types, video timeout, UI. */
public final class AdsRenderingSettings {
    private boolean enablePreloading;
    private List<String> mimeTypes;
    private int loadVideoTimeout = -1;
    private boolean disableUi;

    public boolean getEnablePreloading() { return enablePreloading; }

    public void setEnablePreloading(boolean enable) { this.enablePreloading = enable; }

    public List<String> getMimeTypes() { return mimeTypes; }

    public void setMimeTypes(List<String> mimeTypes) { this.mimeTypes = mimeTypes; }

    public int getLoadVideoTimeout() { return loadVideoTimeout; }

    public void setLoadVideoTimeout(int millis) { this.loadVideoTimeout = millis; }

    public boolean getDisableUi() { return disableUi; }

    public void setDisableUi(boolean disableUi) { this.disableUi = disableUi; }
}
