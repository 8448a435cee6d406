/*
 * Holds one keyword tied to a brand through brandUid. equals compares id, uid, brandUid and
 * keyword, hashCode combines the same four, and toString prints them.
 */
package com.qualeren.sdk.internal.framework.database;

import app.builders.StringTails;
import app.util.Intrinsics;

public final class BrandKeywordEntity {
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BrandKeywordEntity)) {
			return false;
		}
		BrandKeywordEntity brandKeywordEntity = (BrandKeywordEntity) other;
		if (id != brandKeywordEntity.id) {
			return false;
		}
		if (!Intrinsics.safeEquals(uid, brandKeywordEntity.uid)) {
			return false;
		}
		if (!Intrinsics.safeEquals(brandUid, brandKeywordEntity.brandUid)) {
			return false;
		}
		if (!Intrinsics.safeEquals(keyword, brandKeywordEntity.keyword)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int rank = this.id;
		int uidHash = com.google.android.gms.internal.ads.a_2.j(this.uid, rank * 31, 31);
		int rank2 = com.google.android.gms.internal.ads.a_2.j(this.brandUid, uidHash, 31);
		// keyword is hashed directly, so hashCode needs a non-null keyword.
		return this.keyword.hashCode() + rank2;
	}

	public String toString() {
		int rank = this.id;
		String uidValue = this.uid;
		String brandUidValue = this.brandUid;
		String keywordValue = this.keyword;
		StringBuilder builder = new StringBuilder();
		builder.append("BrandKeywordEntity(id=");
		builder.append(rank);
		builder.append(", uid=");
		builder.append(uidValue);
		builder.append(", brandUid=");
		builder.append(brandUidValue);
		builder.append(", keyword=");
		return StringTails.appendStringTail(builder, keywordValue, ")");
	}

	public final String brandUid;

	public final int id;

	public final String keyword;

	public final String uid;

	/**
	 * id is always 0 through this constructor. No argument is null-checked, so uid, brandUid and
	 * keyword are stored exactly as given.
	 */
	public BrandKeywordEntity(String uid, String brandUid, String keyword) {
		this.id = 0;
		this.uid = uid;
		this.brandUid = brandUid;
		this.keyword = keyword;
	}

}
