/*
 * Turns raw search text into a SearchQuery that carries the full word set and the search terms.
 * Text that is blank, has no letter, or contains '@' gets empty sets. Other text is split on
 * matches of a non-word pattern, lowercased, checked against the filter_words table, and then
 * stripped of stop words for the device language. Words found in filter_words are dropped and set
 * the censored flag; allWords keeps the remaining words including stop words, while terms excludes
 * stop words.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import kotlin.collections.ArraysKt;
import collections.CollectionUtilsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.framework.data.StopWordsLoader;
import com.qualeren.sdk.internal.framework.database.MultiHolder;
import app.util.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Search text is tokenised and forms a list of individual search terms against which the
 * search results are gathered.
 */
public final class SearchTextAnalyzer {

  /**
   * Supplies the database proxy for the filter_words lookups and the stop-word loader.
   */
  public final SearchDependencies2 adapter;

  public SearchTextAnalyzer(SearchDependencies2 searchTermsAdapter) {
    Intrinsics.checkParameterNotNull(searchTermsAdapter, "searchTermsAdapter");
    adapter = searchTermsAdapter;
  }

  @SuppressWarnings("unchecked")
  public final SearchQuery analyze(String text) {
    Intrinsics.checkParameterNotNull(text, "text");
    boolean z = false;
    // Blank text skips the scan and leaves the flag false.
    if (!StringsKt.isBlank(text)) {
      char[] charArray = text.toCharArray();
      Intrinsics.checkNotNullMessage(charArray, "toCharArray(...)");
      int length = charArray.length;
      int i = 0;
      while (true) {
        if (i >= length) {
          break;
        }
        // For example, "123 !!" has no alphabetic character, so the text is returned with empty
        // sets.
        if (Character.isAlphabetic(charArray[i])) {
          z = true;
          break;
        }
        i++;
      }
    }
    if (!z) {
      return new SearchQuery(text, EmptySet.INSTANCE, EmptySet.INSTANCE, false);
    }
    char[] charArray2 = text.toCharArray();
    Intrinsics.checkNotNullMessage(charArray2, "toCharArray(...)");
    boolean hasAt = false;
    int length2 = charArray2.length;
    int i2 = 0;
    while (true) {
      if (i2 >= length2) {
        break;
      }
      // An '@' anywhere in the text leads to empty sets.
      if (charArray2[i2] == '@') {
        hasAt = true;
        break;
      }
      i2++;
    }
    if (hasAt) {
      return new SearchQuery(text, EmptySet.INSTANCE, EmptySet.INSTANCE, false);
    }
    SearchDependencies2 dependencies = this.adapter;

    SearchTermsResult termsResult;
    if (text.length() == 0) {
      EmptySet emptyValue = EmptySet.INSTANCE;

      termsResult = new SearchTermsResult(false, emptyValue, emptyValue);
    } else {
      final MultiHolder searchTermsDao = dependencies.databaseProxy.getDatabase().filterWords();
      oo.i_2 clock = ImageUtils.nonWordPattern;
      StringsKt.requireNonNegativeLimit(0);
      // The split works like a regex split with no limit: one match in the middle gives two parts,
      // and a match at the start gives an empty first part, which the blank check below removes.
      Matcher matcher = clock.pattern.matcher(text);
      List words;
      if (!matcher.find()) {
        words = CollectionsKt.listOf(text.toString());
      } else {
        ArrayList parts = new ArrayList<>(10);
        int start = 0;
        do {
          parts.add(text.subSequence(start, matcher.start()).toString());
          start = matcher.end();
        } while (matcher.find());
        parts.add(text.subSequence(start, text.length()).toString());
        words = parts;
      }

      Iterable wordsIterable = (Iterable) words;
      // Each word is lowercased before lookup, so the filter_words and stop-word checks see
      // lowercase words.
      ArrayList lowerCaseWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wordsIterable, 10));
      for (String word : (Iterable<String>) wordsIterable) {
        lowerCaseWords.add(ImageUtils.toLowerCaseLocale(word));
      }

      ArrayList result1 = new ArrayList<>();
      boolean z6 = false;
      for (Object item : lowerCaseWords) {
        String word = (String) item;
        // One COUNT query runs per word, and any count above zero marks that word as censored.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT() FROM filter_words WHERE name = ?", 1);
        if (word == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, word);
        }
        ((RoomDatabase) searchTermsDao.first).assertNotSuspendingTransaction();
        // The cursor is closed and the statement released in finally, even when reading the count
        // fails.
        Cursor cursor = com.bumptech.glide.c_2.w0((RoomDatabase) searchTermsDao.first, statement, false);
        int count;
        try {
          count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
          cursor.close();
          statement.release();
        }
        boolean isCensored = count > 0;
        if (isCensored) {
          z6 = true;
        }
        // Blank words are also skipped, but they set the flag only if they are found in
        // filter_words.
        if (!StringsKt.isBlank(word) && !isCensored) {
          result1.add(item);
        }
      }

      ArrayList result3 = new ArrayList<>();
      for (Object item : result1) {
        String next = (String) item;
        StopWordsLoader stopWords = dependencies.stopWords;
        Intrinsics.checkParameterNotNull(next, "word");
        // The stop-word set is reloaded only when the default locale's language differs from the
        // loaded one and a matching file exists.
        String language = ImageUtils.defaultLocale().getLanguage();
        selectLanguage: {
          // If the language is unchanged or has no file, the set already loaded stays in use.
          if (!Intrinsics.safeEquals(language, stopWords.currentLanguage)) {
            String[] stopWordFiles = stopWords.stopWordFiles;
            if (stopWordFiles != null) {
              Intrinsics.checkNotNullObject(language);
              // For example, language "de" loads only when "stopwords-de.txt" is among the
              // stop-word files.
              if (ArraysKt.contains(stopWordFiles, "stopwords-" + language + ".txt")) {
                stopWords.currentLanguage = language;
                stopWords.stopWords = stopWords.loadStopWords(language);
                break selectLanguage;
              }
            }
          }
          // Fall back to English stop words when none are loaded yet.
          if (stopWords.stopWords == null) {
            stopWords.currentLanguage = "en";
            stopWords.stopWords = stopWords.loadStopWords("en");
          }
        }

        Set set1 = stopWords.stopWords;

        // When no stop-word set is loaded, every word is kept.
        if (set1 != null && set1.contains(next)) {
          continue;
        }

        result3.add(item);
      }
      // toSet removes duplicates: "the red red shoes" gives allWords {the, red, shoes} and, if
      // "the" is a stop word, terms {red, shoes}.
      Set allWords = CollectionUtilsKt.toSet(result1);
      Set terms = CollectionUtilsKt.toSet(result3);

      termsResult = new SearchTermsResult(z6, allWords, terms);
    }
    Set terms = termsResult.terms;
    return new SearchQuery(text, termsResult.allWords, terms, termsResult.hasCensoredWords);
  }
}
