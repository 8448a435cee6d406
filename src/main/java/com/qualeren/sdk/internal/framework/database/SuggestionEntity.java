/*
 * Holds a suggestion row made of an id, a uid and an int value. equals and hashCode cover all
 * three, and toString prints them.
 */
package com.qualeren.sdk.internal.framework.database;

import app.builders.StringTails;
import app.util.Intrinsics;

public final class SuggestionEntity {
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SuggestionEntity)) {
			return false;
		}
		SuggestionEntity suggestionEntity = (SuggestionEntity) other;
		if (id != suggestionEntity.id) {
			return false;
		}
		if (!Intrinsics.safeEquals(uid, suggestionEntity.uid)) {
			return false;
		}
		if (value != suggestionEntity.value) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int rank = this.id;
		// value is added last without a multiply, so two entities that differ only by 1 in value
		// get hashes that differ by 1.
		return com.google.android.gms.internal.ads.a_2.j(this.uid, rank * 31, 31) + this.value;
	}

	public String toString() {
		int idValue = this.id;
		String uidValue = this.uid;
		int valueValue = this.value;
		StringBuilder builder = new StringBuilder();
		builder.append("SuggestionEntity(id=");
		builder.append(idValue);
		builder.append(", uid=");
		builder.append(uidValue);
		builder.append(", value=");
		return StringTails.appendIntTail(builder, valueValue, ")");
	}

	public final int id;

	public final int value;

	public final String uid;

	public SuggestionEntity(int id,
			           String uid,
			           int value) {
		// uid must be non-null. id and value are plain ints, so any number, including 0 and
		// negatives, is kept.
		Intrinsics.checkParameterNotNull(uid, "uid");
		this.id = id;
		this.uid = uid;
		this.value = value;
	}
}
