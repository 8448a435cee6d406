/*
 * Holds the outcome of analysing search text: the kept words, the search terms, and whether any
 * censored word was found. equals, hashCode and toString use all three fields, and hashCode
 * combines them in the order allWords, terms, flag.
 */
package com.qualeren.sdk.internal.repository.search;

import app.util.Intrinsics;

import java.util.Set;

public final class SearchTermsResult {
   public final Set allWords;
   public final Set terms;
   public final boolean hasCensoredWords;

  /**
   * The constructor takes the flag first, unlike the field order used by toString.
   */
  public SearchTermsResult(boolean hasCensoredWords, Set allWords, Set terms) {
    this.allWords = allWords;
    this.terms = terms;
    this.hasCensoredWords = hasCensoredWords;

  }

  @Override
  public final boolean equals(Object that) {
      if (this == that) {
          return true;
      }
      if (!(that instanceof SearchTermsResult)) {
          return false;
      }
      SearchTermsResult other = (SearchTermsResult) that;
      if (!Intrinsics.safeEquals(this.allWords, other.allWords)) {
          return false;
      }
      if (!Intrinsics.safeEquals(this.terms, other.terms)) {
          return false;
      }
      return this.hasCensoredWords == other.hasCensoredWords;
  }

  @Override
  public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag hashes
      // like a standard boolean.
      return (((this.allWords.hashCode() * 31) + this.terms.hashCode()) * 31) + (this.hasCensoredWords ? 1231 : 1237);
  }

  @Override
  public final String toString() {
      return "Result(allWords=" + this.allWords + ", terms=" + this.terms + ", hasCensoredWords=" + this.hasCensoredWords + ")";
  }
}
