/*
 * Value pair of the latest prompt and the full prompt, compared, hashed and printed by both
 * fields.
 */
package app.assistant;

public final class Query2 {

    public final String fullPrompt;

    public final String latestPrompt;


    public Query2(String latestPrompt, String fullPrompt) {
        this.latestPrompt = latestPrompt;
        this.fullPrompt = fullPrompt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(!(other instanceof Query2)) {
            return false;
        }
        Query2 query = (Query2)other;
        String uncleared = query.latestPrompt;

        // Fields are compared through gg.h_2.b, latestPrompt first, then fullPrompt.
        if(!gg.h_2.b(this.latestPrompt, uncleared)) {
            return false;
        }
        uncleared = query.fullPrompt;

        if(!gg.h_2.b(this.fullPrompt, uncleared)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines as full.hashCode() + 31 * latest.hashCode(): latest "a" (97) and full "b" (98)
        // give 3007 + 98 = 3105.
        return this.fullPrompt.hashCode() + (this.latestPrompt.hashCode() * 0x1F);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Query(latestPrompt=");
        stringBuilder.append(this.latestPrompt);
        stringBuilder.append(", fullPrompt=");
        return i1.a_2.p(stringBuilder, this.fullPrompt, ")");
    }
}
