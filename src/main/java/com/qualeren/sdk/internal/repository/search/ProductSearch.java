/*
 * Runs a keyword search over the local product tables and returns matching products ordered by
 * mocha_rank, up to a given limit. The search can optionally be restricted to a set of categories,
 * and products whose uid is in an exclusion set are dropped. Each branch builds a parameterized
 * SQL string, binds the keyword, categories, exclusions and limit by position, and reads the rows
 * into ProductEntity objects. It then converts each entity through linkFactory. Both public fields
 * must be assigned before search is called.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.ProductEntity;
import com.qualeren.sdk.internal.framework.database.SerialTaskQueue;
import com.qualeren.sdk.internal.framework.database.TriggerConverters;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;
import app.proxy.CursorUtils;
import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import sqlutil.PlaceholderUtils;
import text.SqlBuilders;

public final class ProductSearch {

  /**
   * Gives access to the Room database. If it is unset when search runs, search throws an
   * uninitialized-property exception before any query is built.
   */
  public MochaDatabaseProvider database;
  /**
   * Read once per result row, after the cursor is closed. A search that matches no rows therefore
   * returns without ever checking whether this field is set.
   */
  public MochaLinkFactory linkFactory;

  /**
   * When set is non-null, results are limited to products in at least one of its categories.
   * exclude lists uids to leave out, and limit caps the number of rows. The method returns null
   * rather than an empty list when nothing matches.
   */
  public final ArrayList search(String keyword, Set set, int limit, Set exclude) {
    Intrinsics.checkNotNullParameter(keyword, "keyword");
    Intrinsics.checkNotNullParameter(exclude, "exclude");

    // No category filter: match on keyword only
    if(set == null) {
      MochaDatabaseProvider provider = database;
      if(provider == null) {
        Intrinsics.throwUninitializedPropertyAccessException("proxy");
        throw null;
      }
      SerialTaskQueue taskQueue = provider.getDatabase().productDao();
      // Only surrounding whitespace is removed. The query compares with = rather than LIKE, so the
      // trimmed keyword must equal a stored keyword exactly.
      String keywordParam = StringsKt.trim((CharSequence) keyword).toString();
      taskQueue.getClass();
      // DISTINCT collapses repeated product rows that the keyword join can produce.
      StringBuilder sb = SqlBuilders.newStringBuilder("SELECT DISTINCT p.* FROM products AS p JOIN products_keywords AS k ON p.uid = k.product_uid WHERE k.keyword = ? AND p.uid NOT IN (");
      int k1 = exclude.size();
      PlaceholderUtils.appendPlaceholders(k1, sb);
      sb.append(") ORDER BY p.mocha_rank LIMIT ").append("?");
      // There is one slot for the keyword, k1 slots for excluded uids, and one for LIMIT. For
      // example, with two exclusions the uids bind at 2 and 3 and the limit at 4.
      int stmtSize = k1 + 2;
      RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sb.toString(), stmtSize);
      int binds = 1;
      if(keywordParam == null) {
        stmt.bindNull(binds);
      } else {
        stmt.bindString(binds, keywordParam);
      }
      binds = 2;
      // Each item takes the next index, so the placeholders are filled in the set's iteration
      // order.
      for(Object item : exclude) {
        String s = (String) item;
        if(s == null) {
          stmt.bindNull(binds);
        } else {
          stmt.bindString(binds, s);
        }
        binds++;
      }
      stmt.bindLong(stmtSize, (long)limit);
      RoomDatabase roomDb = (RoomDatabase)taskQueue.workQueue;
      roomDb.assertNotSuspendingTransaction();
      Cursor roomCursor = com.bumptech.glide.c_2.w0(roomDb, stmt, false);
      Cursor cursor = roomCursor;
      ArrayList productEntities;
      try {
        // Column indexes are resolved by name once, before the row loop, so each row is read by
        // index.
        int rowId = CursorUtils.getColumnIndexOrThrow(cursor, "rowid");
        int uid = CursorUtils.getColumnIndexOrThrow(cursor, "uid");
        int name = CursorUtils.getColumnIndexOrThrow(cursor, "name");
        int shortName = CursorUtils.getColumnIndexOrThrow(cursor, "short_name");
        int sector = CursorUtils.getColumnIndexOrThrow(cursor, "sector");
        int price = CursorUtils.getColumnIndexOrThrow(cursor, "price");
        int link = CursorUtils.getColumnIndexOrThrow(cursor, "link");
        int offerLabel = CursorUtils.getColumnIndexOrThrow(cursor, "offer_label");
        int mochaRank = CursorUtils.getColumnIndexOrThrow(cursor, "mocha_rank");
        int rootDomain = CursorUtils.getColumnIndexOrThrow(cursor, "root_domain");
        int site = CursorUtils.getColumnIndexOrThrow(cursor, "site");
        int thumbnail = CursorUtils.getColumnIndexOrThrow(cursor, "thumbnail");
        int logo = CursorUtils.getColumnIndexOrThrow(cursor, "logo");
        int keywords = CursorUtils.getColumnIndexOrThrow(cursor, "keywords");

        // The list is presized to the cursor's row count.
        productEntities = new ArrayList(cursor.getCount());
        while(cursor.moveToNext()) {
          int l = cursor.getInt(rowId);
          String s = cursor.isNull(uid) ? null : cursor.getString(uid);
          String s2 = cursor.isNull(name) ? null : cursor.getString(name);
          String s3 = cursor.isNull(shortName) ? null : cursor.getString(shortName);
          String s4 = cursor.isNull(sector) ? null : cursor.getString(sector);
          String s5 = cursor.isNull(price) ? null : cursor.getString(price);
          String s6 = cursor.isNull(link) ? null : cursor.getString(link);
          String s7 = cursor.isNull(offerLabel) ? null : cursor.getString(offerLabel);
          int i1 = cursor.getInt(mochaRank);
          String s8 = cursor.isNull(rootDomain) ? null : cursor.getString(rootDomain);
          String s9 = cursor.isNull(site) ? null : cursor.getString(site);
          String s10 = cursor.isNull(thumbnail) ? null : cursor.getString(thumbnail);
          String s11 = cursor.isNull(logo) ? null : cursor.getString(logo);
          String s12 = cursor.isNull(keywords) ? null : cursor.getString(keywords);
          // Keywords are stored in a single text column and are turned back into an array here.
          String[] ks = TriggerConverters.stringToArray(s12);
          ProductEntity entity = new ProductEntity(l, s, s2, s3, s4, s5, s6, s7, i1, s8, s9, s10, s11, ks);
          productEntities.add(entity);
        }
      } finally {
        cursor.close();
        stmt.release();
      }
      ArrayList lst = new ArrayList(CollectionsKt.collectionSizeOrDefault(productEntities, 10));
      for(Object entity : productEntities) {
        MochaLinkFactory factory = linkFactory;
        if(factory == null) {
          Intrinsics.throwUninitializedPropertyAccessException("linkFactory");
          throw null;
        }
        lst.add(((ProductEntity) entity).toProduct(factory));
      }
      // An empty result becomes null, so callers must test for null rather than for emptiness.
      return lst.isEmpty() ? null : lst;
    }
    // This is the category-filtered branch. It follows the same flow as above, adding a join on
    // products_categories and an IN list of categories.
    MochaDatabaseProvider provider = database;
    if(provider == null) {
      Intrinsics.throwUninitializedPropertyAccessException("proxy");
      throw null;
    }
    SerialTaskQueue taskQueue2 = provider.getDatabase().productDao();
    String keywordParam = StringsKt.trim((CharSequence) keyword).toString();
    taskQueue2.getClass();
    StringBuilder sb = SqlBuilders.newStringBuilder("SELECT DISTINCT p.* FROM products AS p JOIN products_keywords AS k ON p.uid = k.product_uid JOIN products_categories AS c ON p.rowid = c.rowid WHERE k.keyword = ? AND c.category IN (");
    int j1 = set.size();
    PlaceholderUtils.appendPlaceholders(j1, sb);
    sb.append(") AND p.uid NOT IN (");
    int k2 = exclude.size();
    PlaceholderUtils.appendPlaceholders(k2, sb);
    sb.append(") ORDER BY p.mocha_rank LIMIT ").append("?");
    // Placeholders run in the order keyword, categories, exclusions, limit. With three categories
    // and two exclusions, the keyword is at 1 and the categories at 2 to 4. stmtSize2 = 5 is the
    // first exclusion slot (5 and 6), and stmtSize3 = 7 holds the limit.
    int stmtSize2 = j1 + 2;
    int stmtSize3 = stmtSize2 + k2;
    RoomSQLiteQuery stmt2 = RoomSQLiteQuery.acquire(sb.toString(), stmtSize3);
    int binds = 1;
    if(keywordParam == null) {
      stmt2.bindNull(binds);
    } else {
      stmt2.bindString(binds, keywordParam);
    }
    binds = 2;
    for(Object item : set) {
      String s = (String) item;
      if(s == null) {
        stmt2.bindNull(binds);
      } else {
        stmt2.bindString(binds, s);
      }
      binds++;
    }
    // Binding restarts at the first exclusion slot. After the category loop, binds already equals
    // stmtSize2, so the two agree.
    binds = stmtSize2;
    for(Object item : exclude) {
      String s = (String) item;
      if(s == null) {
        stmt2.bindNull(binds);
      } else {
        stmt2.bindString(binds, s);
      }
      binds++;
    }
    stmt2.bindLong(stmtSize3, (long)limit);

    RoomDatabase roomDb2 = (RoomDatabase)taskQueue2.workQueue;
    roomDb2.assertNotSuspendingTransaction();
    Cursor roomCursor2 = com.bumptech.glide.c_2.w0(roomDb2, stmt2, false);
    Cursor cursor2 = roomCursor2;
    ArrayList entities;
    try {
      int rowId = CursorUtils.getColumnIndexOrThrow(cursor2, "rowid");
      int uid = CursorUtils.getColumnIndexOrThrow(cursor2, "uid");
      int name = CursorUtils.getColumnIndexOrThrow(cursor2, "name");
      int shortName = CursorUtils.getColumnIndexOrThrow(cursor2, "short_name");
      int sector = CursorUtils.getColumnIndexOrThrow(cursor2, "sector");
      int price = CursorUtils.getColumnIndexOrThrow(cursor2, "price");
      int link = CursorUtils.getColumnIndexOrThrow(cursor2, "link");
      int offerLabel = CursorUtils.getColumnIndexOrThrow(cursor2, "offer_label");
      int mochaRank = CursorUtils.getColumnIndexOrThrow(cursor2, "mocha_rank");
      int rootDomain = CursorUtils.getColumnIndexOrThrow(cursor2, "root_domain");
      int site = CursorUtils.getColumnIndexOrThrow(cursor2, "site");
      int thumbnail = CursorUtils.getColumnIndexOrThrow(cursor2, "thumbnail");
      int logo = CursorUtils.getColumnIndexOrThrow(cursor2, "logo");
      int keywords = CursorUtils.getColumnIndexOrThrow(cursor2, "keywords");

      entities = new ArrayList(cursor2.getCount());
      while(cursor2.moveToNext()) {
        int l = cursor2.getInt(rowId);
        String s = cursor2.isNull(uid) ? null : cursor2.getString(uid);
        String s2 = cursor2.isNull(name) ? null : cursor2.getString(name);
        String s3 = cursor2.isNull(shortName) ? null : cursor2.getString(shortName);
        String s4 = cursor2.isNull(sector) ? null : cursor2.getString(sector);
        String s5 = cursor2.isNull(price) ? null : cursor2.getString(price);
        String s6 = cursor2.isNull(link) ? null : cursor2.getString(link);
        String s7 = cursor2.isNull(offerLabel) ? null : cursor2.getString(offerLabel);
        int i1 = cursor2.getInt(mochaRank);
        String s8 = cursor2.isNull(rootDomain) ? null : cursor2.getString(rootDomain);
        String s9 = cursor2.isNull(site) ? null : cursor2.getString(site);
        String s10 = cursor2.isNull(thumbnail) ? null : cursor2.getString(thumbnail);
        String s11 = cursor2.isNull(logo) ? null : cursor2.getString(logo);
        String s12 = cursor2.isNull(keywords) ? null : cursor2.getString(keywords);
        String[] ks = TriggerConverters.stringToArray(s12);
        ProductEntity pe = new ProductEntity(l, s, s2, s3, s4, s5, s6, s7, i1, s8, s9, s10, s11, ks);
        entities.add(pe);
      }
    } finally {
      cursor2.close();
      stmt2.release();
    }
    // Entities are converted only after the cursor has been released. Conversion never runs while
    // the database cursor is open.
    ArrayList products = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
    for(Object pe : entities) {
      MochaLinkFactory factory = linkFactory;
      if(factory == null) {
        Intrinsics.throwUninitializedPropertyAccessException("linkFactory");
        throw null;
      }
      products.add(((ProductEntity) pe).toProduct(factory));
    }
    // As in the unfiltered branch, no matching rows yields null.
    return !products.isEmpty() ? products : null;
  }
}
