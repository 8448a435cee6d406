package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.internal.framework.triggers.TriggerCondition;

import java.util.Collection;

import app.collections.CollectionUtils2;
import com.squareup.moshi.Moshi;
import app.jsonutil.ArrayTypeImpl;
import app.text.StringUtils2;
import app.time.LocalDateTime;
import app.time.format.DateFormatter;
import app.time.format.DateParseException;
import app.time.format.ParsedDateFields;

public abstract class TriggerConverters {

	/**
	 * null gives null. DateParseException passes through unchanged, and any other runtime failure
	 * is wrapped by createError as a parse error.
	 */
	public static final LocalDateTime parseDate(String value) {
		if (value != null) {
			DateFormatter formatter = DateFormats.formatter;
			ParsedDateFields fields;
			// Parse and resolve the text; other runtime failures are wrapped as parse errors
			try {
				fields = formatter.parseToBuilder(value);
				fields.resolve(formatter.resolverStyle, formatter.resolverFields);
			} catch (DateParseException exception) {
				throw exception;
			} catch (RuntimeException exception) {
				throw DateFormatter.createError(value, exception);
			}
			return LocalDateTime.from(fields);
		}
		return null;
	}

	public static final String formatDate(LocalDateTime date) {
		if (date != null) {
			return DateFormats.formatter.format(date);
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
			return (String[]) ((Collection) StringUtils2.split(value, new String[]{","}, 0, 6)).toArray(new String[0]);
		}
		return null;
	}

	/**
	 * Must be assigned before findActiveTriggers reads any conditions.
	 */
	public static Moshi moshi;
	public static final ArrayTypeImpl triggerConditionClass = new ArrayTypeImpl(TriggerCondition.class);


}
