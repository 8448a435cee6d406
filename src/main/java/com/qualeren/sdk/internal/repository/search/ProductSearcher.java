/*
 * Maps the rows of a product full-text search into Product objects for SearchExecutor's shared
 * query flow. createColumns resolves the column positions once per cursor, mapRow reads each row
 * with them, and scoreOf returns the score read from the row. linkFactory must be set before any
 * row is mapped.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import com.qualeren.sdk.MochaLink;
import com.qualeren.sdk.Product;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;
import app.util.Intrinsics;

public final class ProductSearcher extends SearchExecutor {

  public MochaLinkFactory linkFactory;

  @Override
  public final Object createColumns(Cursor cursor) {
    return new ProductColumns(cursor);
  }

  @Override
  public final double scoreOf(Object obj) {
    Product product = (Product) obj;
    Intrinsics.checkParameterNotNull(product, "data");
    return product.score;
  }

  @Override
  public final Object mapRow(Cursor cursor, Object columnMap) {
    ProductColumns columns = (ProductColumns) columnMap;
    Intrinsics.checkParameterNotNull(columns, "columns");
    // The id is checked for null only after all other columns are read, just before the Product is
    // built.
    String id = cursor.getString(columns.id);

    double score = cursor.getDouble(columns.score);
    String name = cursor.getString(columns.name);
    String description = cursor.getString(columns.description);
    String image = cursor.getString(columns.imageUrl);
    String thumbnail = cursor.getString(columns.thumbnail);
    MochaLinkFactory factory = linkFactory;
    if (factory == null) {

        Intrinsics.throwUninitialized("linkFactory");
        throw null;

    }
    MochaLink link = factory.createLink(
        cursor.getString(columns.link));

    String price = cursor.getString(columns.price);
    String currency= cursor.getString( columns.currency);
    String discount = cursor.getString(columns.discount);
    String category = cursor.getString(columns.category);

    String rating = cursor.getString(columns.rating);

    Intrinsics.checkNotNullObject(id);
    // The ninth argument is passed as a constant 0.
    return new Product(
        id, score, name, description, image, thumbnail, link, price, 0, currency, discount,
        category, rating);
  }
}
