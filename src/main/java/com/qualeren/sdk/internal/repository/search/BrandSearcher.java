/*
 * Turns the rows of a brand full-text search into Brand objects for the shared query flow in
 * SearchExecutor. The query runner calls createColumns once per cursor and then mapRow for each
 * row with that column map. scoreOf later reads the score back from a built Brand. The linkFactory
 * field must be set before any row is mapped, or mapRow throws.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import kotlin.collections.ArraysKt;
import com.qualeren.sdk.Brand;
import com.qualeren.sdk.MochaLink;
import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.framework.database.TriggerConverters;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;
import app.util.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BrandSearcher extends SearchExecutor {

  /**
   * Must be assigned before mapRow runs; it turns each row's raw link string into a MochaLink.
   */
  public MochaLinkFactory linkFactory;

  @Override
  public final Object createColumns(Cursor cursor) {
    return new BrandColumns(cursor);
  }

  @Override
  public final double scoreOf(Object obj) {
    Brand brand = (Brand) obj;
    Intrinsics.checkParameterNotNull(brand, "data");
    return brand.score;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object mapRow(Cursor cursor, Object columnMap) {
    BrandColumns columns = (BrandColumns) columnMap;
    Intrinsics.checkParameterNotNull(columns, "columns");
    // The id column must be non-null; a null id fails the not-null check on the next line.
    String id = cursor.getString(columns.id);
    Intrinsics.checkNotNullMessage(id, "getString(...)");
    double score = cursor.getDouble(columns.score);
    String name = cursor.getString(columns.name);
    String description = cursor.getString(columns.description);
    MochaLinkFactory factory = linkFactory;
    if (factory == null) {
      Intrinsics.throwUninitialized("linkFactory");
      throw null;
    }
    MochaLink link = factory.createLink(cursor.getString(columns.link));
    String logo = cursor.getString(columns.logo);
    ArrayList<String> imagesList = new ArrayList<>();
    // The main image comes first in the list, followed by any extra images; each goes through the
    // default-size helper, and entries for which it returns null are dropped.
    String imageUrl = ImageUtils.applyDefaultImageSize(cursor.getString(columns.imageUrl));
    if (imageUrl != null) {
      imagesList.add(imageUrl);
    }
    String imagesRaw = cursor.getString(columns.imageUrls);
    if (imagesRaw != null) {
      // Additional images are stored as a comma separated list.
      for (String part : (List<String>) StringsKt.split(imagesRaw, new String[]{","}, false, 0)) {
        // For example, "a.jpg,b.jpg" gives two parts, so together with a main image the list holds
        // up to three entries.
        String imageUrl2 = ImageUtils.applyDefaultImageSize(part);
        if (imageUrl2 != null) {
          imagesList.add(imageUrl2);
        }
      }
    }
    int position = cursor.getInt(columns.position);
    String tagline = cursor.getString(columns.subtitle);
    String slug = cursor.getString(columns.slug);
    String[] internalReferenceArray = TriggerConverters.splitTags(
        cursor.getString(columns.tagsText));
    // Tags stay null when splitTags returns null, instead of becoming an empty list.
    Collection tags = (Collection) (internalReferenceArray != null
        ? ArraysKt.toList(internalReferenceArray)
        : null);
    // The second argument is always the fixed source "web".
    return new Brand(
        id, "web", score, name, description, link, logo, imagesList, position, tagline, slug, tags);
  }
}
