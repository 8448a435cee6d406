/*
 * Looks up emoji suggestions for a keyword in resultsByKeyword, keeps those that the default Paint
 * can draw, and remembers the last answer in lastResults. The constructor launches EmojiMapLoader
 * with this searcher; until resultsByKeyword holds a keyword, searching for it returns null.
 */
package app.emojipicker;

import android.content.Context;
import android.graphics.Paint;

import com.qualeren.keyboard.inputmethod.latin.settings.Settings;
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class EmojiSearcher {
    public List lastResults;
    public final Paint paint = new Paint();
    /**
     * Keys are matched exactly, so a list stored under "cat" is not found for "Cat".
     */
    public final LinkedHashMap resultsByKeyword = new LinkedHashMap();

    public EmojiSearcher(Context context) {
        gg.h_2.i(context, "context");
        com.bumptech.glide.d_2.L0(androidx.work.h0_2.c(qo.j0_2.b), null, 0, new EmojiMapLoader(context, this, null), 3);
    }

    public final List searchEmojis(String keyword) {
        gg.h_2.i(keyword, "keyword");
        SettingsValues values = Settings.instance.current;
        List results = null;
        // Cleared first, so a keyword with no entry leaves lastResults null rather than holding
        // the previous answer.
        this.lastResults = null;
        // The limit comes from the current settings, or is 3 when no settings are loaded yet.
        int limit = values != null ? values.emojiResultLimit : 3;
        List list = (List) this.resultsByKeyword.get(keyword);
        if (list != null) {
            // Keep only emojis the current font can draw
            ArrayList drawable = new ArrayList();
            for (Object item : (Iterable) list) {
                String emoji = (String) item;
                if (this.paint.hasGlyph(emoji)) {
                    drawable.add(item);
                }
            }
            results = ol.t_2.t2(drawable, limit);
            this.lastResults = results;
        }
        return results;
    }

    /** lastResults, under the name the keyboard service (MochaIME) reads and clears it by. */
    public final List<String> getCachedSuggestions() {
        return this.lastResults;
    }

    public final void setCachedSuggestions(List<String> suggestions) {
        this.lastResults = suggestions;
    }

    /** searchEmojis, under the name the keyboard service calls it by. */
    public final List<String> suggest(String keyword) {
        return searchEmojis(keyword);
    }
}
