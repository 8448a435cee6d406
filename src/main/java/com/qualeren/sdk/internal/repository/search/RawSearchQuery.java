/*
 * Holds one search request as an immutable value. It carries the raw text, its word sets, the
 * channel, three flags choosing brands, products and suggestions, and an optional vibe and
 * category set. The constructor applies defaults selected by a bit mask. equals, hashCode and
 * toString cover all nine fields.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.Vibe;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RawSearchQuery {

  public final String text;
  public final Set allWords;
  public final Set terms;
  public final SearchChannel searchChannel;
  public final boolean searchBrands;
  public final boolean searchProducts;
  public final boolean searchSuggestions;
  public final Vibe.Type searchVibe;
  public final Set searchCategories;

  /**
   * mask chooses which optional arguments are replaced by their defaults. Only bits 0x10 through
   * 0x100 are tested, so lower bits have no effect on the stored values.
   */
  public RawSearchQuery(String text, Set allWords, Set terms, SearchChannel searchChannel,
                        boolean searchBrands, boolean searchProducts, boolean searchSuggestions,
                        Vibe.Type searchVibe, Set searchCategories, int mask) {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(allWords, "allWords");
    Intrinsics.checkNotNullParameter(terms, "terms");
    Intrinsics.checkNotNullParameter(searchChannel, "searchChannel");

    // Bits in mask select the default value for the optional parameters
    boolean b1 = false;
    // For example, mask 0x30 forces searchBrands and searchProducts to false whatever was passed,
    // while searchSuggestions keeps its argument.
    if((mask & 0x10) != 0) {
      searchBrands = b1;
    }
    if((mask & 0x20) != 0) {
      searchProducts = b1;
    }
    if((mask & 0x40) != 0) {
      searchSuggestions = b1;
    }
    // Bits 0x80 and 0x100 reset the vibe and the category set to null, and those fields are stored
    // as null.
    if((mask & 0x80) != 0) {
      searchVibe = null;
    }
    if((mask & 0x100) != 0) {
      searchCategories = null;
    }

    // Defaults are applied before assignment, so the fields only ever hold the post-mask values.
    this.text = text;
    this.allWords = allWords;
    this.terms = terms;
    this.searchChannel = searchChannel;
    this.searchBrands = searchBrands;
    this.searchProducts = searchProducts;
    this.searchSuggestions = searchSuggestions;
    this.searchVibe = searchVibe;
    this.searchCategories = searchCategories;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof RawSearchQuery)) {
      return false;
    }
    RawSearchQuery other2 = (RawSearchQuery)other;
    if(!Intrinsics.areEqual(this.text, other2.text)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.allWords, other2.allWords)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.terms, other2.terms)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.searchChannel, other2.searchChannel)) {
      return false;
    }
    if(this.searchBrands != other2.searchBrands) {
      return false;
    }
    if(this.searchProducts != other2.searchProducts) {
      return false;
    }
    if(this.searchSuggestions != other2.searchSuggestions) {
      return false;
    }
    // The vibe is compared by reference with != rather than Intrinsics.areEqual. Two queries match
    // here only when they hold the same Vibe.Type instance or both hold null.
    if(this.searchVibe != other2.searchVibe) {
      return false;
    }
    if(!Intrinsics.areEqual(this.searchCategories, other2.searchCategories)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = this.text.hashCode();
    result = result * 31 + this.allWords.hashCode();
    result = result * 31 + this.terms.hashCode();
    result = result * 31 + this.searchChannel.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so equal flags
    // hash equally.
    result = result * 31 + (this.searchBrands ? 1231 : 1237);
    result = result * 31 + (this.searchProducts ? 1231 : 1237);
    result = result * 31 + (this.searchSuggestions ? 1231 : 1237);
    result = result * 31;
    Vibe.Type type = this.searchVibe;
    // A null vibe or null category set adds 0 to the hash, so hashing never dereferences either
    // field.
    result = result + (type == null ? 0 : type.hashCode());
    result = result * 31;
    Object obj = this.searchCategories;
    int n = obj != null ? obj.hashCode() : 0;
    result = result + n;
    return result;
  }

  @Override
  public final String toString() {
    return "RawSearchQuery(text=" + this.text + ", allWords=" + this.allWords + ", terms=" + this.terms + ", searchChannel=" + this.searchChannel + ", searchBrands=" + this.searchBrands + ", searchProducts=" + this.searchProducts + ", searchSuggestions=" + this.searchSuggestions + ", searchVibe=" + this.searchVibe + ", searchCategories=" + this.searchCategories + ")";
  }
}
