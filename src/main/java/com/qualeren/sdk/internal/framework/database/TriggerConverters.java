package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.internal.framework.triggers.TriggerCondition;

import java.util.Collection;

import app.collections.CollectionUtils2;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.lang.reflect.Type;
import kotlin.text.StringsKt;

public abstract class TriggerConverters {

	/**
	 * null gives null. A text the formatter cannot parse throws DateTimeParseException, and any
	 * other runtime failure is wrapped as a parse error.
	 */
	public static final gq.h_2 parseDate(String value) {
		if (value != null) {
			return new gq.h_2(org.threeten.bp.LocalDateTime.parse(value, DateFormats.formatter.formatter));
		}
		return null;
	}

	public static final String formatDate(gq.h_2 date) {
		if (date != null) {
			return DateFormats.formatter.b(date);
		}
		return null;
	}

	/**
	 * Tags are joined with ",", and null stays null. A tag that contains a comma will not come
	 * back intact through splitTags.
	 */
	public static final String joinTags(String[] tags) {
		return tags != null ? CollectionUtils2.joinToString(tags, ",", null, null, null, 62) : null;
	}

	/**
	 * null gives null. For example, "a,b" splits into two tags.
	 */
	public static final String[] splitTags(String value) {
		if (value != null) {
			return (String[]) ((Collection) StringsKt.split(value, new String[]{","}, false, 0)).toArray(new String[0]);
		}
		return null;
	}

	/**
	 * Must be assigned before findActiveTriggers reads any conditions.
	 */
	public static Moshi moshi;
	public static final Type triggerConditionClass = Types.arrayOf(TriggerCondition.class);

	/** The same as joinTags. */
	public static final String fromList(String[] tags) {
		return joinTags(tags);
	}

	/** The same as splitTags. */
	public static final String[] splitToArray(String value) {
		return splitTags(value);
	}

	/** The same as splitTags. */
	public static final String[] stringToArray(String value) {
		return splitTags(value);
	}


}
