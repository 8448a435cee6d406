package com.qualeren.sdk.content;

import com.qualeren.sdk.Vibe;

import java.util.Set;

/**
 * Published after a vibes sync brought new content: the data ref the vibes table is now at and
 * the vibe types (GIF, sticker, wallpaper, ...) among the synced items.
 */
public final class ContentNotification {
    public final String dataRef;
    public final Set<Vibe.Type> types;

    public ContentNotification(String dataRef, Set<Vibe.Type> types) {
        this.dataRef = dataRef;
        this.types = types;
    }

    @Override
    public String toString() {
        return "ContentNotification(dataRef=" + dataRef + ", types=" + types + ")";
    }
}
