package com.qualeren.keyboard.framework.vibes.internal.db;

import app.recents.RecentEmojiStore;

/** The keyboard's vibes database (Room), giving access to the recent emojis through vibeDao. */
public abstract class VibesDB extends o4.i0_2 {
    public abstract RecentEmojiStore vibeDao();
}
