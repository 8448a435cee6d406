// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.AdDisplayContainer), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.Collection;

/** The view and the player an ad is shown with, plus its companion slots. */
public final class AdDisplayContainer {
    private final ViewGroup adContainer;
    private final VideoAdPlayer player;
    private Collection<CompanionAdSlot> companionSlots;

    AdDisplayContainer(ViewGroup adContainer, VideoAdPlayer player) {
        this.adContainer = adContainer;
        this.player = player;
    }

    public ViewGroup getAdContainer() { return adContainer; }

    public VideoAdPlayer getPlayer() { return player; }

    public Collection<CompanionAdSlot> getCompanionSlots() { return companionSlots; }

    public void setCompanionSlots(Collection<CompanionAdSlot> slots) { this.companionSlots = slots; }

    public void destroy() {
        companionSlots = null;
    }
}
