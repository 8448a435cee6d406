/*
 * Single source over the repository's recent-emoji store, chosen by type. Type 0 emits the recent
 * emojis as Emoji values; any other type emits whether the store has at least one entry. Errors
 * from the store go to the emitter's onError instead of being thrown.
 */
package app.emojipicker;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.recents.RecentEmoji;

import java.util.ArrayList;
import java.util.Iterator;

public final class EmojiSingleSource implements SingleOnSubscribe {
    public final int type;
    public final EmojiRepository repository;

    public EmojiSingleSource(EmojiRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        switch (this.type) {
            case 0:
                EmojiRepository emojiRepository = this.repository;
                gg.h_2.i(emojiRepository, "this$0");
                gg.h_2.i(singleEmitter, "it");
                try {
                    ArrayList recents = emojiRepository.recentStore.getAll();
                    ArrayList arrayList = new ArrayList(ol.q_2.G1(recents, 10));
                    Iterator it = recents.iterator();
                    while (it.hasNext()) {
                        // Each recent keeps its label and gets categoryId "recent", in the store's
                        // order, so it never equals the same emoji taken from a category.
                        arrayList.add(new Emoji(((RecentEmoji) it.next()).label, "recent"));
                    }
                    singleEmitter.onSuccess(arrayList);
                    return;
                } catch (Throwable th) {
                    singleEmitter.onError(th);
                    return;
                }
            default:
                EmojiRepository emojiRepository2 = this.repository;
                gg.h_2.i(emojiRepository2, "this$0");
                gg.h_2.i(singleEmitter, "it");
                try {
                    // Example: a count of 0 emits false, and a count of 2 emits true.
                    singleEmitter.onSuccess(Boolean.valueOf(emojiRepository2.recentStore.count() > 0));
                    return;
                } catch (Throwable th2) {
                    singleEmitter.onError(th2);
                    return;
                }
        }
    }
}
