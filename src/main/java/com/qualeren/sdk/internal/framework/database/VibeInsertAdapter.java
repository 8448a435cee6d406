/*
 * Binds entities into INSERT OR REPLACE statements for Room. Kind 0 writes a VibeEntity row into
 * vibes, and any other kind writes a VibeCategoryEntity row into vibes_categories. d supplies the
 * SQL and i fills its placeholders, so the bind positions in i must stay in step with the column
 * lists in d.
 */
package com.qualeren.sdk.internal.framework.database;

import o4.n_2;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VibeInsertAdapter extends n_2 {
	public final int kind;

	public VibeInsertAdapter(RoomDatabase database, int kind) {
		super(database, 1);
		this.kind = kind;
	}

	@Override
	public final void i(SupportSQLiteStatement statement, Object obj) {
		switch (kind) {
			case 0:
				VibeEntity vibeEntity = (VibeEntity) obj;
				statement.bindLong(1, (long) vibeEntity.id);
				String uid = vibeEntity.uid;
				if (uid == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, uid);
				}
				String type = vibeEntity.type;
				if (type == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, type);
				}
				// Field names differ from the columns: timestamp goes to created_at, title to
				// name, subtitle to thumbnail, count to mocha_rank, flag to featured,
				// creativesJson to creatives and extra to keywords.
				statement.bindLong(4, vibeEntity.timestamp);
				String title = vibeEntity.title;
				if (title == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, title);
				}
				String subtitle = vibeEntity.subtitle;
				if (subtitle == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, subtitle);
				}
				statement.bindLong(7, (long) vibeEntity.count);
				Boolean flag = vibeEntity.flag;
				// flag is stored as 1 for true, 0 for false and NULL when it is absent.
				Integer flagValue = flag == null ? null : Integer.valueOf(flag.booleanValue() ? 1 : 0);
				if (flagValue == null) {
					statement.bindNull(8);
				} else {
					statement.bindLong(8, (long) flagValue.intValue());
				}
				String creativesJson = vibeEntity.creativesJson;
				if (creativesJson == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, creativesJson);
				}
				String extra = vibeEntity.extra;
				if (extra == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, extra);
				}
				return;
			default:
				// Any kind other than 0 assumes obj is a VibeCategoryEntity, filling id, category
				// and rowid in column order.
				VibeCategoryEntity vibeCategoryEntity = (VibeCategoryEntity) obj;
				statement.bindLong(1, (long) vibeCategoryEntity.id);
				String category = vibeCategoryEntity.category;
				if (category == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, category);
				}
				statement.bindLong(3, (long) vibeCategoryEntity.rowid);
				return;
		}
	}

	@Override
	public final String d() {
		switch (kind) {
			case 0:
				return "INSERT OR REPLACE INTO `vibes` (`rowid`,`uid`,`type`,`created_at`,`name`,`thumbnail`,`mocha_rank`,`featured`,`creatives`,`keywords`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
			default:
				return "INSERT OR REPLACE INTO `vibes_categories` (`id`,`category`,`rowid`) VALUES (nullif(?, 0),?,?)";
		}
	}
}
