/*
 * Boots the application under Robolectric, takes the conversation cache its start-up built, and
 * seeds it with one conversation aged by exactly the cache's expiry and one fresh one. It then
 * checks that a single expiry pass keeps only the fresh one.
 */
package com.qualeren.sdk.internal.repository.conversations;

import static org.junit.Assert.assertEquals;

import app.proxy.CursorUtils;
import com.calsara.keyboard.CalsaraApplication;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's conversation cache drops conversations older than its ttl. */
@RunWith(RobolectricTestRunner.class)
public class ConversationCacheTest {

    @Test
    public void removeExpiredDropsAConversationAtItsTtlAndKeepsAFreshOne() {
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        // The install variant is committed before onCreate is called, so the start-up that builds
        // the cache runs with it already set.
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        ConversationCache cache = (ConversationCache) ((ll.e_2) CursorUtils.binding.dragBar).get();
        Conversation old = new Conversation("old");
        // Moving lastUpdated back by exactly expiryMillis puts the conversation on its ttl
        // boundary, so the test shows that an age equal to the ttl already counts as expired.
        old.lastUpdated -= cache.expiryMillis;
        cache.conversations.put(old.id, old);
        Conversation fresh = new Conversation("fresh");
        cache.conversations.put(fresh.id, fresh);

        cache.removeExpired();
        assertEquals(Collections.singleton("fresh"), cache.conversations.keySet());
    }
}
