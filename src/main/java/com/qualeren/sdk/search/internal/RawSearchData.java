/*
 * Immutable snapshot of every input the search UI is built from: quick links, results, recent
 * searches, two failure flags, the private-search flag and an online trigger value. Equality and
 * hashing cover all seven fields, so two snapshots with identical inputs compare equal and hash
 * alike.
 */
package com.qualeren.sdk.search.internal;

import com.qualeren.sdk.SearchResults;

import java.util.List;

public final class RawSearchData {
    public final List quickLinks;
    public final SearchResults searchResults;
    public final List recentSearches;
    public final boolean admobFailed;
    public final boolean nimbusFailed;
    public final boolean privateSearchOn;
    /**
     * Compared by value, so a new trigger value makes an otherwise identical snapshot unequal to
     * the previous one.
     */
    public final long onlineTrigger;

    public RawSearchData(List list, SearchResults searchResults, List list2, boolean z, boolean z2, boolean z3, long j) {
        gg.h_2.i(list, "quickLinks");
        gg.h_2.i(searchResults, "searchResults");
        gg.h_2.i(list2, "recentSearches");
        this.quickLinks = list;
        this.searchResults = searchResults;
        this.recentSearches = list2;
        this.admobFailed = z;
        this.nimbusFailed = z2;
        this.privateSearchOn = z3;
        this.onlineTrigger = j;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and maps each boolean to 1231
        // for true or 1237 for false. The trigger's hash is added last, outside the multiply. With
        // all three flags true, each flag contributes 1231 before its multiplication.
        return nl.p_2.a(this.onlineTrigger) + ((((((com.google.android.gms.internal.ads.a_2.k(this.recentSearches, (this.searchResults.hashCode() + (this.quickLinks.hashCode() * 31)) * 31, 31) + (this.admobFailed ? 1231 : 1237)) * 31) + (this.nimbusFailed ? 1231 : 1237)) * 31) + (this.privateSearchOn ? 1231 : 1237)) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawSearchData)) {
            return false;
        }
        RawSearchData rawSearchData = (RawSearchData) obj;
        if (!gg.h_2.b(this.quickLinks, rawSearchData.quickLinks)) {
            return false;
        }
        if (!gg.h_2.b(this.searchResults, rawSearchData.searchResults)) {
            return false;
        }
        if (!gg.h_2.b(this.recentSearches, rawSearchData.recentSearches)) {
            return false;
        }
        if (this.admobFailed != rawSearchData.admobFailed) {
            return false;
        }
        if (this.nimbusFailed != rawSearchData.nimbusFailed) {
            return false;
        }
        if (this.privateSearchOn != rawSearchData.privateSearchOn) {
            return false;
        }
        // Every field must match. A difference in only the trigger, for example 0 against 5, makes
        // the snapshots unequal.
        return this.onlineTrigger == rawSearchData.onlineTrigger;
    }

    public final String toString() {
        String b = nl.p_2.b(this.onlineTrigger);
        // Prints under the name RawData, not the class name, and formats the trigger through
        // nl.p_2.b.
        return "RawData(quickLinks=" + this.quickLinks + ", searchResults=" + this.searchResults + ", recentSearches=" + this.recentSearches + ", admobFailed=" + this.admobFailed + ", nimbusFailed=" + this.nimbusFailed + ", privateSearchOn=" + this.privateSearchOn + ", onlineTrigger=" + b + ")";
    }
}
