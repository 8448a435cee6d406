package binding;

import com.qualeren.sdk.internal.repository.quicklinks.ScoredQuickLink;

import java.util.Comparator;

import kotlin.Pair;

/**
 * The quick-link orderings the quick-links repository sorts with, picked by kind: 19 orders
 * (quick link, score) pairs by score, highest first; 20 orders scored quick links by score,
 * highest first.
 */
public final class ChatLayoutBinding implements Comparator<Object> {
    public final int kind;

    public ChatLayoutBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 19) {
            return Double.compare(((Number) ((Pair) b).getSecond()).doubleValue(), ((Number) ((Pair) a).getSecond()).doubleValue());
        }
        return Double.compare(((ScoredQuickLink) b).score, ((ScoredQuickLink) a).score);
    }
}
