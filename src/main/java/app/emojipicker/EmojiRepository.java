/*
 * Supplies emoji data for the picker: a fixed list of categories, each an id paired with an icon
 * drawable, and loadEmojis, which reads one category's emojis from string-array resources. The
 * recent-emoji store, database provider and dispatcher are held for other code; EmojiSingleSource
 * reads recentStore.
 */
package app.emojipicker;

import android.content.Context;

import app.recents.RecentEmojiStore;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;
import java.util.List;

public final class EmojiRepository implements ChatLayoutBinding {
    /**
     * Nine categories in this fixed order; each id is also the name of the string array that
     * loadEmojis reads, so renaming an id needs the matching resource renamed too.
     */
    public static final List<EmojiCategory> CATEGORIES = ba.h0_2.F0(new EmojiCategory[]{new EmojiCategory("mocha_vibes_emoji_eight_smiley_people", R.drawable.mocha_vibes_emoji_category_people), new EmojiCategory("mocha_vibes_emoji_eight_animals_nature", R.drawable.mocha_vibes_emoji_category_nature), new EmojiCategory("mocha_vibes_emoji_eight_food_drink", R.drawable.mocha_vibes_emoji_category_food), new EmojiCategory("mocha_vibes_emoji_eight_travel_places", R.drawable.mocha_vibes_emoji_category_places), new EmojiCategory("mocha_vibes_emoji_eight_activity", R.drawable.mocha_vibes_emoji_category_activity), new EmojiCategory("mocha_vibes_emoji_eight_objects", R.drawable.mocha_vibes_emoji_category_objects), new EmojiCategory("mocha_vibes_emoji_eight_symbols", R.drawable.mocha_vibes_emoji_category_symbols), new EmojiCategory("mocha_vibes_emoji_eight_flags", R.drawable.mocha_vibes_emoji_category_flags), new EmojiCategory("mocha_vibes_emoji_emoticons", R.drawable.mocha_vibes_emoji_category_emoticons)});
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final Context context;
    public final RecentEmojiStore recentStore;
    public final EmojiDatabaseProvider databaseProvider;

    public EmojiRepository(kotlinx.coroutines.CoroutineDispatcher dispatcher, Context context, RecentEmojiStore recentStore, EmojiDatabaseCache databaseCache) {
        gg.h_2.i(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        this.context = context;
        this.recentStore = recentStore;
        // The cache is kept only through the EmojiDatabaseProvider interface.
        this.databaseProvider = databaseCache;
    }

    /**
     * The emojis of one category, in their order: the string array resource named after the
     * category id (e.g. mocha_vibes_emoji_eight_flags), one emoji per item. A category without
     * such an array has no emojis.
     */
    public final List<Emoji> loadEmojis(String categoryId) {
        ArrayList<Emoji> emojis = new ArrayList<>();
        int arrayId = context.getResources().getIdentifier(categoryId, "array", context.getPackageName());
        // getIdentifier returns 0 when no array has that name, which gives an empty list rather
        // than an exception.
        if (arrayId == 0) {
            return emojis;
        }
        for (String label : context.getResources().getStringArray(arrayId)) {
            // Null and empty items are skipped: an array of "a", "", "b" gives two Emoji values,
            // each carrying the given categoryId.
            if (label != null && !label.isEmpty()) {
                emojis.add(new Emoji(label, categoryId));
            }
        }
        return emojis;
    }
}
