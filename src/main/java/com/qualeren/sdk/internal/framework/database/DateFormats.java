/*
 * Shares one US-locale date-time formatter with the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.qualeren.sdk.internal.framework.database;

import java.util.Locale;

public abstract class DateFormats {

	public static final iq.b_2 formatter = new iq.b_2(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US));

}
