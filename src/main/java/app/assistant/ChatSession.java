/*
 * Keeps per-session chat state in shared preferences: a topic id, a running message index and the
 * time the chat was last closed. ensureTopic starts a fresh topic (new random id, index reset to
 * 0, an analytics event) when none is stored or the chat has stayed closed for at least a timeout,
 * then checks that both the topic id and the index exist. nextMessageIndex hands out indices in
 * order and getTopicId reads the id; both throw SessionException when their key is missing,
 * rethrown unchecked. markChatClosed records the close time that ensureTopic later measures
 * against.
 */
package app.assistant;

import analytics.Analytics;
import android.content.SharedPreferences;
import analytics.AnalyticsEvent;
import storage.ItemStorage;

import java.util.UUID;

public final class ChatSession {

    public final Analytics analytics;

    /**
     * Wraps the SharedPreferences that hold topic_id, message_index and chat_closed_time.
     */
    public final ItemStorage localStorage;

    public final ba.b0_2 timeProvider;


    public ChatSession(ItemStorage localStorage, ba.b0_2 timeProvider, Analytics analytics) {
        gg.h_2.i(localStorage, "localStorage");
        gg.h_2.i(timeProvider, "timeProvider");
        gg.h_2.i(analytics, "analytics");
        this.localStorage = localStorage;
        this.timeProvider = timeProvider;
        this.analytics = analytics;
    }

    /**
     * Stores the current wall-clock time in milliseconds as chat_closed_time; apply updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    public final void markChatClosed() {
        com.bumptech.glide.c_2.e0();
        mq.a_2.h();
        oo.i_2 clock = com.qualeren.sdk.internal.v_2.a;
        long now = System.currentTimeMillis();
        SharedPreferences sharedPreferences = localStorage.sharedPreferences;
        gg.h_2.h(sharedPreferences, "sharedPreferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("chat_closed_time", now);
        editor.apply();
    }

    /**
     * Throws SessionException instead of returning null when no topic id is stored, for example
     * before ensureTopic or startNewTopic has run.
     */
    public final String getTopicId() {
        try {
            String topicId = localStorage.sharedPreferences.getString("topic_id", null);
            if (topicId != null) return topicId;
            throw new SessionException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the stored index and writes back index + 1 so the next call gets the following
     * number: a stored 3 returns 3 and leaves 4.
     */
    public final int nextMessageIndex() {
        try {
            ItemStorage itemStorage = localStorage;
            SharedPreferences sharedPreferences = itemStorage.sharedPreferences;
            Number stored;
            // contains is checked first so a missing key throws instead of silently reading the
            // default 0.
            if (sharedPreferences.contains("message_index")) {
                stored = sharedPreferences.getInt("message_index", 0);
            } else {
                stored = null;
            }
            if (stored == null) {
                throw new SessionException();
            }
            int index = stored.intValue();
            itemStorage.setMessageIndex(index + 1);
            return index;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * An existing topic is kept unless its close time lies at least the timeout in the past;
     * afterwards both keys must exist or SessionException is thrown.
     */
    public final void ensureTopic() {
        try {
            ItemStorage itemStorage = localStorage;
            SharedPreferences sharedPreferences = itemStorage.sharedPreferences;
            Integer index = null;
            String topicId = sharedPreferences.getString("topic_id", null);
            if (topicId != null) {
                timeProvider.getClass();
                oo.i_2 clock = com.qualeren.sdk.internal.v_2.a;
                long now = System.currentTimeMillis();
                gq.e_2 epoch = gq.e_2.d;
                // Splits milliseconds into whole seconds and a remainder; a negative remainder is
                // moved into 0..999 by borrowing a second, so -1500 ms becomes -2 s plus 500 ms.
                long nowSeconds = now / 1000L;
                int nowMillis = (int) (now % 1000L);
                if (nowMillis < 0) {
                    nowMillis += 1000;
                    nowSeconds -= 1L;
                }
                // The millisecond remainder is scaled to nanoseconds, 500 ms giving 500000000.
                gq.e_2 nowInstant = gq.e_2.a(nowMillis * 1000000, nowSeconds);
                // With no close time stored this reads 0, so the elapsed span is measured from the
                // epoch.
                long closedAt = sharedPreferences.getLong("chat_closed_time", 0L);
                long closedSeconds = closedAt / 1000L;
                int closedMillis = (int) (closedAt % 1000L);
                if (closedMillis < 0) {
                    closedMillis += 1000;
                    closedSeconds -= 1L;
                }
                gq.e_2 closedInstant = gq.e_2.a(closedMillis * 1000000, closedSeconds);
                long closedInstantSeconds = closedInstant.b;
                int closedInstantNanos = closedInstant.c;
                gq.e_2 elapsed;
                // Negating Long.MIN_VALUE would overflow back to itself, so the negated seconds
                // are applied as Long.MAX_VALUE and then one more second.
                if (closedInstantSeconds == Long.MIN_VALUE) {
                    elapsed = nowInstant.e(Long.MAX_VALUE, -closedInstantNanos).e(1L, 0L);
                } else {
                    elapsed = nowInstant.e(-closedInstantSeconds, -closedInstantNanos);
                }
                gq.e_2 timeout = com.qualeren.sdk.internal.i_2.a;
                long timeoutSeconds = timeout.b;
                // Seconds are compared first; only when they tie does the nanosecond difference
                // decide.
                int comparison = gg.h_2.m(elapsed.b, timeoutSeconds);
                // Start a new topic once the chat has stayed closed for at least the timeout.
                if ((comparison == 0 ? elapsed.c - timeout.c : comparison) >= 0) {
                    startNewTopic();
                }
            } else {
                startNewTopic();
            }
            // Whether a topic was just started or kept, getTopicId and the message_index check
            // below throw SessionException if either key is missing.
            com.bumptech.glide.c_2.e0();
            getTopicId();
            if (sharedPreferences.contains("message_index")) {
                index = sharedPreferences.getInt("message_index", 0);
            }
            if (index == null) {
                throw new SessionException();
            }
            index.intValue();
            mq.a_2.h();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Makes a random UUID the topic id, resets the message index to 0, saves the id and reports it
     * as session_id in an analytics event.
     */
    public final void startNewTopic() {
        String newTopicId = UUID.randomUUID().toString();
        Integer num = Integer.valueOf(0);
        ItemStorage itemStorage = this.localStorage;
        itemStorage.setMessageIndex(num);
        SharedPreferences sharedPreferences = itemStorage.sharedPreferences;
        gg.h_2.h(sharedPreferences, "sharedPreferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("topic_id", newTopicId);
        editor.apply();
        gg.h_2.f(newTopicId);
        Analytics analytics2 = this.analytics;
        analytics2.getClass();
        AnalyticsEvent event = new AnalyticsEvent("openai_start", 4);
        event.put("session_id", newTopicId);
        analytics2.track(event);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it lets callers write throw
        // rethrow(th) so the compiler treats the call site as always throwing, even for the
        // checked SessionException.
        throw (T) thrown;
    }


    /** The topic the backend returned for the current topic id (null before the first fetch). */
    public volatile String topic;
    /**
     * Volatile so a value set through setIsReadAloudAvailable on one thread is seen by readers on
     * other threads.
     */
    public volatile boolean isReadAloudAvailable;

    public final void setTopic(String topic) {
        this.topic = topic;
    }

    public final void setIsReadAloudAvailable(boolean available) {
        this.isReadAloudAvailable = available;
    }
}
