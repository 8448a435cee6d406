/*
 * Holds one category name linked to a vibes rowid. equals compares id, category and rowid, and
 * hashCode combines the same three.
 */
package com.qualeren.sdk.internal.framework.database;

import app.builders.StringTails;
import app.util.Intrinsics;

public final class VibeCategoryEntity {

	/**
	 * category must be non-null. id is always 0, which VibeInsertAdapter binds inside nullif(?,
	 * 0), so the insert stores NULL for it.
	 */
	public VibeCategoryEntity(String category, int rowid) {
		Intrinsics.checkParameterNotNull(category, "category");
		this.id = 0;
		this.category = category;
		this.rowid = rowid;
	}

	public final String category;

	public final int id;

	public final int rowid;

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof VibeCategoryEntity)) {
			return false;
		}
		VibeCategoryEntity vibeCategoryEntity = (VibeCategoryEntity) other;
		if (id != vibeCategoryEntity.id) {
			return false;
		}
		if (!Intrinsics.safeEquals(category, vibeCategoryEntity.category)) {
			return false;
		}
		if (rowid != vibeCategoryEntity.rowid) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int rank = this.id;
		// rowid is added last without a multiply by 31.
		return com.google.android.gms.internal.ads.a_2.j(this.category, rank * 31, 31) + this.rowid;
	}

	public String toString() {
		int rank = this.id;
		String categoryValue = this.category;
		int rank2 = this.rowid;
		StringBuilder sb = new StringBuilder();
		sb.append("VibeCategoryEntity(id=");
		sb.append(rank);
		sb.append(", category=");
		sb.append(categoryValue);
		sb.append(", rowid=");
		return StringTails.appendIntTail(sb, rank2, ")");
	}

}
