// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.ImaSdkSettings), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

/** SDK-wide settings: debug mode and the player's name and version. */
public final class ImaSdkSettings {
    private boolean debugMode;
    private String playerType;
    private String playerVersion;

    public boolean isDebugMode() { return debugMode; }

    public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }

    public String getPlayerType() { return playerType; }

    public void setPlayerType(String playerType) { this.playerType = playerType; }

    public String getPlayerVersion() { return playerVersion; }

    public void setPlayerVersion(String playerVersion) { this.playerVersion = playerVersion; }
}
