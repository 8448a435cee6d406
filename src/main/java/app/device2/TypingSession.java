/*
 * Per-session typing state: event counts keyed by type in insertion order, a running emoji total
 * and the current text. It also keeps a last-event timestamp that starts at the creation time in
 * epoch milliseconds.
 */
package app.device2;

import kotlin.collections.CollectionsKt;
import app.text.Clock;
import app.util.Intrinsics;

import com.qualeren.sdk.internal.ImageUtils;

import java.util.LinkedHashMap;
import java.util.List;

public final class TypingSession {
    public static final List emojiCounterKeys = CollectionsKt.listOf(new String[]{"emoji_count", "emoji_appended_count", "emoji_replacement_count"});
    public int emojiCount;
    public int keyCount;
    public final long sessionId;
    public long lastEventTime;
    /**
     * Starts empty; TypingSessionAction kind 0 replaces it.
     */
    public CharSequence text;
    public final LinkedHashMap eventCounts;

    public TypingSession(long sessionId) {
        this.sessionId = sessionId;
        Clock clock = Clock.SYSTEM;
        this.lastEventTime = System.currentTimeMillis();
        this.text = "";
        this.eventCounts = new LinkedHashMap();
    }

    /**
     * A type that was never recorded reads as 0.
     */
    public final int getEventCount(String eventType) {
        Integer count = (Integer) this.eventCounts.get(eventType);
        return count != null ? count.intValue() : 0;
    }

    /**
     * The first record of a type stores 1. Each of the three emoji counter keys also raises
     * emojiCount by 1.
     */
    public final void recordEvent(String eventType) {
        Intrinsics.checkNotNullParameter(eventType, "event");
        LinkedHashMap map = this.eventCounts;
        Integer count = (Integer) map.get(eventType);
        // Example: recording emoji_count twice and emoji_appended_count once gives counts 2 and 1
        // and an emojiCount of 3.
        map.put(eventType, count != null ? count.intValue() + 1 : 1);
        if (emojiCounterKeys.contains(eventType)) {
            emojiCount += 1;
        }
    }
}
