package com.qualeren.sdk.internal.framework.database;

import java.util.Locale;

import app.time.format.DateFormatter;

public abstract class DateFormats {

	/**
	 * Fixed locale and fixed-width fields, so stored text compares chronologically.
	 */
	public static final DateFormatter formatter = DateFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);

}
