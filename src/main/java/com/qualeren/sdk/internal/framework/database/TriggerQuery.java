/*
 * Supplies the SQL for a shared Room statement. Kind 0 sets last_displayed for one advert_id, and
 * any other kind deletes every trigger row.
 */
package com.qualeren.sdk.internal.framework.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TriggerQuery extends SharedSQLiteStatement {
	public final int kind;

	public TriggerQuery(RoomDatabase database, int kind) {
		super(database);
		this.kind = kind;
	}

	@Override
	public final String createQuery() {
		switch (kind) {
			case 0:
				return "UPDATE triggers SET last_displayed = ? WHERE advert_id = ?";
			default:
				return "DELETE FROM triggers";
		}
	}
}
