package app.vibes.db;

import android.content.Context;

import app.recents.RecentEmojiStore;

/**
 * The recent-emoji store that the keyboard's vibes database (VibesDB.vibeDao) hands to the emoji
 * repository: the emojis picked most recently, newest first.
 */
public class VibeDao extends RecentEmojiStore {
    public VibeDao(Context context) {
        super(context);
    }
}
