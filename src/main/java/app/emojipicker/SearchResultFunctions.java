package app.emojipicker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The steps that turn the per-language emoji search results into the items the emoji screen shows. */
public final class SearchResultFunctions {
    private SearchResultFunctions() {
    }

    /** Joins the per-language result lists (the zip's Object[]) in order, each emoji once. */
    public static final Function1<Object, List> COMBINE_RESULTS = new Function1<Object, List>() {
        @Override
        public List invoke(Object results) {
            LinkedHashSet<Object> all = new LinkedHashSet<>();
            for (Object list : (Object[]) results) {
                all.addAll((List) list);
            }
            return new ArrayList<>(all);
        }
    };

    /** Turns the found emojis into Emoji items of the "search" category. */
    public static final Function1<Object, List> MAP_RESULTS = new Function1<Object, List>() {
        @Override
        public List invoke(Object results) {
            List<Emoji> emojis = new ArrayList<>();
            for (Object emoji : (List) results) {
                emojis.add(new Emoji((String) emoji, "search"));
            }
            return emojis;
        }
    };
}
