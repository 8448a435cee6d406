/*
 * Maps the rows of a suggestion search into Suggestion objects that hold only their text, for
 * SearchExecutor's shared query flow.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import com.qualeren.sdk.Suggestion;
import app.util.Intrinsics;

public final class SuggestionSearcher extends SearchExecutor {

  @Override
  public final Object createColumns(Cursor cursor) {
    return new SuggestionColumns(cursor);
  }

  @Override
  public final double scoreOf(Object obj) {
    Suggestion data = (Suggestion) obj;
    Intrinsics.checkParameterNotNull(data, "data");

    // Every suggestion scores 0.0, so scores do not tell suggestions apart; their order comes from
    // the SQL query.
    double v0 =  0.0;

    return v0;
  }

  @Override
  public final Object mapRow(Cursor cursor, Object columnMap) {
    SuggestionColumns columns = (SuggestionColumns) columnMap;
    Intrinsics.checkParameterNotNull(columns, "columns");
    // A null text column fails the not-null check on the next line.
    String text = cursor.getString(columns.text);
    Intrinsics.checkNotNullMessage(text, "getString(...)");
    return new Suggestion(text);
  }
}
