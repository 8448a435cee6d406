package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

/** Column index of a suggestions FTS result row: the suggestion text is its uid. */
public final class SuggestionColumns {
    public final int text;

    public SuggestionColumns(Cursor cursor) {
        this.text = cursor.getColumnIndexOrThrow("uid");
    }
}
