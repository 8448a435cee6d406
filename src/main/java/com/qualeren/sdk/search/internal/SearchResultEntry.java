/*
 * Search list entry that pairs a result with the search text and keyword set it was found for.
 * Equality covers all three, so the same result found for a different query counts as a different
 * entry.
 */
package com.qualeren.sdk.search.internal;

import com.qualeren.sdk.SearchResult;

import java.util.Set;

public final class SearchResultEntry implements SearchItem {
    public final SearchResult result;
    public final String searchText;
    /**
     * Set equality ignores order, so the same keywords gathered in a different order still match.
     */
    public final Set searchKeywords;

    public SearchResultEntry(SearchResult searchResult, String str, Set set) {
        gg.h_2.i(searchResult, "result");
        gg.h_2.i(str, "searchText");
        gg.h_2.i(set, "searchKeywords");
        this.result = searchResult;
        this.searchText = str;
        this.searchKeywords = set;
    }

    public final int hashCode() {
        // Combines the result, then searchText, then the keywords; the keywords' hash is added
        // last without a multiplier.
        return this.searchKeywords.hashCode() + com.google.android.gms.internal.ads.a_2.j(this.searchText, this.result.hashCode() * 31, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultEntry)) {
            return false;
        }
        SearchResultEntry searchResultEntry = (SearchResultEntry) obj;
        if (!gg.h_2.b(this.result, searchResultEntry.result)) {
            return false;
        }
        if (!gg.h_2.b(this.searchText, searchResultEntry.searchText)) {
            return false;
        }
        return gg.h_2.b(this.searchKeywords, searchResultEntry.searchKeywords);
    }

    public final String toString() {
        // Prints under the name Result rather than the class name.
        return "Result(result=" + this.result + ", searchText=" + this.searchText + ", searchKeywords=" + this.searchKeywords + ")";
    }
}
