/*
 * Builds and runs one SQLite full-text query for a batch of spell-fixed terms and maps the rows
 * into result objects. SearchExecutor.search creates one instance per search and calls invoke with
 * each batch from the spellfix iterator until a batch yields rows. The select list, MATCH clause,
 * category filter, score cap, ordering and limit come from the FtsQuery description and the
 * constructor's optional filters. The query runs through the executor's database provider, and
 * each row goes through the executor's createColumns and mapRow. Database errors are reported to
 * the events SDK, and invoke returns whatever rows were collected before the failure.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import collections.CollectionUtilsKt;
import kotlin.collections.CollectionsKt;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.sql.FtsQuery;
import com.qualeren.sdk.internal.framework.database.sql.SqlExecutor;
import com.qualeren.sdk.internal.framework.database.sql.SqlFormatters;
import common.AppUtils;
import kotlin.Pair;
import dispatch.IndexedFunction;
import app.util.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FtsSearchQuery extends Lambda implements Function1 {

  /**
   * Supplies the SQL executor, the database provider and the row mapping; invoke reads all three
   * from it.
   */
  public final SearchExecutor searcher;
  public final FtsQuery queryTable;
  /**
   * Null means no category filter; otherwise the categories become an IN list on the category
   * table.
   */
  public final Set categories;
  /**
   * Applied as a SQL LIMIT and again when the mapped list is trimmed.
   */
  public final Integer limit;
  /**
   * When set, only rows whose bm25 score is strictly below this value are kept.
   */
  public final Double maxScore;

  @SuppressWarnings("unchecked")
  @Override
  public final Object invoke(Object spellFixedTerms) {
    // Each element is later cast to String, so the batch must hold strings.
    Collection terms = (Collection) spellFixedTerms;
    Intrinsics.checkParameterNotNull(terms, "spellFixedTerms");
    Iterable termsIterable = (Iterable) terms;
    "SpellFix Searching: ".concat(CollectionUtilsKt.joinToString(termsIterable, null, null, null, null, 63));
    Logger.log(new Object[0]);
    SearchExecutor searcher = this.searcher;
    // The executor is needed only for the fallback term formatter, but it is checked first so that
    // a missing executor fails before any SQL is built.
    SqlExecutor sqlQueryGenerator = searcher.sqlExecutor;
    if (sqlQueryGenerator == null) {
      Intrinsics.throwUninitialized("sqlQueryGenerator");
      throw null;
    }
    FtsQuery queryTable = this.queryTable;
    Intrinsics.checkParameterNotNull(queryTable, "queryTable");
    Integer num = queryTable.penaltyOffset;
    Double d = queryTable.penaltyFactor;
    // The rank penalty only applies when both of its factors are configured.
    int i2 = d != null && num != null ? 1 : 0;
    LinkedHashMap columns = queryTable.columnWeights;
    Set keys = columns.keySet();
    Intrinsics.checkNotNullMessage(keys, "<get-keys>(...)");
    String[] elements = queryTable.extraColumns;
    Intrinsics.checkParameterNotNull(elements, "elements");
    // The set keeps insertion order: weighted columns come first, then extra columns, with
    // duplicates dropped.
    AbstractCollection columnNames = new LinkedHashSet<>(com.bumptech.glide.c_2.o0(keys.size() + elements.length));
    columnNames.addAll((Collection) keys);
    CollectionsKt.addAll(columnNames, elements);
    Iterable elements2 = (Iterable) CollectionUtilsKt.toSet(columnNames);
    ArrayList atList = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements2, 10));
    // Each column is qualified with the table name, so "name" on table t becomes "t.name".
    for (Iterator it = elements2.iterator(); it.hasNext(); /**/) {
      Object next = it.next();
      StringBuilder sb = new StringBuilder();
      String str = queryTable.table;
      sb.append(str);
      sb.append(".");
      sb.append((String) next);
      atList.add(sb.toString());
    }
    List mutableList = CollectionUtilsKt.toMutableList(atList);
    Collection values = columns.values();
    Intrinsics.checkNotNullMessage(values, "<get-values>(...)");
    // Weights go to bm25 in the map's insertion order, and bm25 applies them to the FTS table's
    // columns in declaration order, so the map must be filled in that order.
    String str2 = CollectionUtilsKt.joinToString((Iterable) values, ", ", null, null, null, 62);
    // bm25 gives lower values to better matches, which is why results are sorted ascending by
    // score and the cap uses "score <".
    mutableList.add("bm25(" + queryTable.ftsTable + ", " + str2 + ") AS score");
    StringBuilder sb2 = new StringBuilder();
    // The penalty text is always built but is only added when both factors exist; otherwise it
    // would contain "null".
    sb2.append("(");
    sb2.append(d);
    sb2.append(" * ");
    String str3 = queryTable.table;
    sb2.append(str3);
    sb2.append(".mocha_rank) / (");
    sb2.append(num);
    sb2.append(" + ");
    sb2.append(str3);
    sb2.append(".mocha_rank) AS penalty");
    if (i2 != 0) {
      mutableList.add(sb2.toString());
    }

    String columnsString = CollectionUtilsKt.joinToString(mutableList, ", ", null, null, null, 62);
    String constructTermsClause;
    List matchColumns = queryTable.matchColumns;
    if (matchColumns != null) {
      ArrayList columnTerms = new ArrayList();
      // One pair is made per column and term, so two match columns and three terms give six OR-ed
      // clauses.
      for (String column : (Iterable<String>) matchColumns) {
        ArrayList quotedTerms = new ArrayList(CollectionsKt.collectionSizeOrDefault(termsIterable, 10));
        for (String text : (Iterable<String>) termsIterable) {
          // Quote each term as an FTS prefix query and escape quotes for the SQL literal.
          String quoted = "\"" + StringsKt.replace(StringsKt.replace(text, "\"", "\"\"", false), "'", "''", false) + "\"*";
          // For example, the term it's becomes "it''s"*: double quotes are doubled for the FTS
          // string, and single quotes are doubled for the surrounding SQL literal.
          quotedTerms.add(new Pair(column, quoted));
        }
        columnTerms.addAll(quotedTerms);
      }
      // Each column-term pair is rendered by termFormatter, and the results are joined with OR.
      constructTermsClause = CollectionUtilsKt.joinToString(columnTerms, " OR ", null, null, SqlFormatters.termFormatter, 30);
    } else {
      // Without match columns, each bare term is formatted by a function bound to the SQL
      // executor.
      constructTermsClause = CollectionUtilsKt.joinToString(termsIterable, " OR ", null, null,
          new IndexedFunction(sqlQueryGenerator, 23), 30);
    }
    StringBuilder builder1 = new StringBuilder();
    // The LEFT JOIN with the category table can repeat an item once per category row; DISTINCT
    // drops rows that are identical in every selected column.
    builder1.append("SELECT DISTINCT ");
    builder1.append(columnsString);
    builder1.append(" FROM ");
    builder1.append(str3);
    builder1.append(" JOIN ");
    StringBuilder builder2 = new StringBuilder();
    String str6 = queryTable.ftsTable;
    builder2.append(str6);
    builder2.append(" ON ");
    builder2.append(str3);
    builder2.append(".");
    String str7 = queryTable.idColumn;
    builder2.append(str7);
    builder2.append(" = ");
    builder2.append(str6);
    builder2.append(".");
    builder2.append(str7);
    // The LEFT JOIN keeps items that have no category row, unless the category filter below is
    // added, which then requires a match.
    builder2.append(" LEFT JOIN ");
    String str10 = queryTable.categoryTable;
    builder2.append(str10);
    builder2.append(" ON ");
    builder2.append(str3);
    builder2.append(".");
    builder2.append(str7);
    builder2.append(" = ");
    builder2.append(str10);
    builder2.append(".");
    builder2.append(str7);
    builder2.append(" WHERE ");
    builder2.append(str6);
    builder2.append(" MATCH '");
    builder1.append(builder2.toString());
    builder1.append(constructTermsClause);
    // This closes the MATCH literal opened above; single quotes inside the terms were doubled for
    // this reason.
    builder1.append("'");

    StringBuilder sb5 = new StringBuilder(builder1.toString());
    Set set = this.categories;
    if (set != null) {
      sb5.append(" AND " + str10
          + ".category IN " + CollectionUtilsKt.joinToString(
              (Iterable) set, null, "(", ")", SqlFormatters.categoryFormatter, 25));
    }

    Number number = this.maxScore;
    if (number != null) {
      double doubleValue = number.doubleValue();
      // For example, maxScore -1.5 appends " AND score < -1.5".
      sb5.append(" AND score < " + doubleValue);
    }

    // Ascending order puts the best bm25 matches first; when the penalty is configured, it is
    // added to the sort key.
    sb5.append(" ORDER BY score");
    if (i2 != 0) {
      sb5.append(" + penalty");
    }
    Integer num4 = this.limit;
    if (num4 != null) {
      int intValue = num4.intValue();
      sb5.append(" LIMIT " + intValue);
    }
    String sql = sb5.toString();
    Intrinsics.checkNotNullMessage(sql, "toString(...)");

    System.currentTimeMillis();
    "Query: ".concat(sql);
    Logger.log(new Object[0]);
    // resultList is the same list as allResult unless the limit trim below replaces it with a
    // sub-list view.
    ArrayList allResult = new ArrayList();
    List resultList = allResult;

    try {
      MochaDatabaseProvider databaseProvider = searcher.proxy;
      if (databaseProvider == null) {
        Intrinsics.throwUninitialized("proxy");
        throw null;
      }
      // No bind arguments are passed; every value is already written into the SQL text.
      Cursor cursor = databaseProvider.getDatabase().query(sql, null);
      try {
        cursor.getCount();
        Logger.log();
        // createColumns runs once per cursor, and only when there is at least one row; its result
        // is reused for every row.
        if (cursor.moveToFirst()) {
          Object createColumns = searcher.createColumns(cursor);
          do {
            allResult.add(searcher.mapRow(cursor, createColumns));
          } while (cursor.moveToNext());
        }
      } catch (Throwable th) {
        com.bumptech.glide.d_2.D(cursor, th);
        throw th;
      }
      com.bumptech.glide.d_2.D(cursor, null);
    } catch (Exception e) {
      // Failures are wrapped in a MochaSdkException, reported and not rethrown, so the caller sees
      // an empty or partial list.
      MochaEventsSdk eventsSdk = AppUtils.getEventsSdk();
      String message = "Exception in FtsSearcher::queryData: " + e.getMessage();
      eventsSdk.trackError$keyboard_sdk_release(new MochaSdkException(message, e));
    }

    Integer num5 = this.limit;
    if (num5 != null) {
      int intValue2 = num5.intValue();
      // For example, limit 5 with 7 mapped rows returns the first 5 as a sub-list view of
      // allResult.
      if (allResult.size() > intValue2) {
        resultList = allResult.subList(0, intValue2);
      }
    }
    System.currentTimeMillis();
    Logger.log(new Object[0]);
    // Each result's score and string form are computed only next to the logging calls; the results
    // themselves are left unchanged.
    for (Object result : resultList) {
      searcher.scoreOf(result);
      Objects.toString(result);
      Logger.log(new Object[0]);
    }
    return resultList;
  }

  /**
   * Arity 1, because invoke takes the batch of terms.
   */
  public FtsSearchQuery(
      SearchExecutor searcher,
      FtsQuery queryTable,
      Set categories,
      Integer limit,
      Double maxScore) {
    super(1);
    this.searcher = searcher;
    this.queryTable = queryTable;
    this.categories = categories;
    this.limit = limit;
    this.maxScore = maxScore;
  }
}
