/*
 * Value class holding two MIME type lists that VibeCapabilityProvider fills: types the editor
 * accepts as content, and types its app accepts through ACTION_SEND. Equality and hashing use both
 * lists. pickLargestCreative chooses a creative for an ordered list of types.
 */
package app.vibe2;

import android.content.ClipDescription;

import app.util.Intrinsics;

import com.qualeren.sdk.Vibe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VibeCapability {
    public final List editorMimeTypes;
    public final List intentMimeTypes;

    public VibeCapability(List list, List list2) {
        this.editorMimeTypes = list;
        this.intentMimeTypes = list2;
    }

    /**
     * Walks the types in order and returns the widest creative matching the first type that has
     * any match; it returns null when list2 is null or nothing matches. Example: types [image/gif,
     * image/png] with gif widths 200 and 300 and a png of 400 return the 300-wide gif.
     */
    public static Vibe.Creative pickLargestCreative(List list, List list2) {
        Object next;
        Iterator it = ((Iterable) list).iterator();
        Object obj = null;
        while (it.hasNext()) {
            String str = (String) it.next();
            if (list2 != null) {
                ArrayList matching = new ArrayList();
                for (Object creative : (Iterable) list2) {
                    if (ClipDescription.compareMimeTypes(((Vibe.Creative) creative).getType(), str)) {
                        matching.add(creative);
                    }
                }
                Iterator it2 = matching.iterator();
                if (!it2.hasNext()) {
                    next = null;
                } else {
                    next = it2.next();
                    if (it2.hasNext()) {
                        int width = ((Vibe.Creative) next).getWidth();
                        do {
                            Object next2 = it2.next();
                            int width2 = ((Vibe.Creative) next2).getWidth();
                            // Strict comparison keeps the earlier creative when widths tie.
                            if (width < width2) {
                                next = next2;
                                width = width2;
                            }
                        } while (it2.hasNext());
                    }
                }
                if (next == null) {
                    continue;
                }
                return (Vibe.Creative) next;
            }
        }
        return (Vibe.Creative) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VibeCapability)) {
            return false;
        }
        VibeCapability vibeCapability = (VibeCapability) obj;
        if (!Intrinsics.areEqual(this.editorMimeTypes, vibeCapability.editorMimeTypes) || !Intrinsics.areEqual(this.intentMimeTypes, vibeCapability.intentMimeTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists must be non-null here, unlike equals, which tolerates nulls.
        return this.intentMimeTypes.hashCode() + (this.editorMimeTypes.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VibeCapability(editorMimeTypes=" + this.editorMimeTypes + ", intentMimeTypes=" + this.intentMimeTypes + ")";
    }
}
