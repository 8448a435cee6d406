/*
 * Value object returned by SearchTextAnalyzer.analyze and consumed by SearchRepository2, which
 * passes its terms and censor flag into SearchResults. Equality covers all four fields, and
 * hashCode mixes the same fields so equal queries hash equally.
 */
package com.qualeren.sdk.internal.repository.search;

import java.util.Set;

import app.util.Intrinsics;

/**
 * A loose wrapper around the string used to construct a search.
 */
public final class SearchQuery {
    public final String text;

    /**
     * The individual words from the text.
     */
    public final Set<String> allWords;

    /**
     * The words used as search terms.
     */
    public final Set<String> terms;
    /**
     * Copied unchanged into SearchResults by SearchRepository2.
     */
    public final boolean hasCensoredWords;

    public SearchQuery(String text, Set<String> allWords, Set<String> terms, boolean hasCensoredWords) {
        Intrinsics.checkParameterNotNull(text, "text");
        Intrinsics.checkParameterNotNull(allWords, "allWords");
        Intrinsics.checkParameterNotNull(terms, "terms");
        this.text = text;
        this.allWords = allWords;
        this.terms = terms;
        this.hasCensoredWords = hasCensoredWords;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchQuery)) {
            return false;
        }

        SearchQuery that = (SearchQuery) o;

        // Sets compare by contents, so word order inside allWords and terms never affects
        // equality.
        return Intrinsics.safeEquals(this.text, that.text) &&
                Intrinsics.safeEquals(this.allWords, that.allWords) &&
                Intrinsics.safeEquals(this.terms, that.terms) &&
                this.hasCensoredWords == that.hasCensoredWords;
    }

    @Override
    public final int hashCode() {
        // The fields combine as ((text * 31 + allWords) * 31 + terms) * 31 + flag, each part being
        // its hashCode.
        int result = text.hashCode();
        result = 31 * result + allWords.hashCode();
        result = 31 * result + terms.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (this.hasCensoredWords ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "SearchQuery(text=" + text + ", allWords=" + allWords + ", terms=" + terms + ", hasCensoredWords=" + hasCensoredWords + ")";
    }
}
