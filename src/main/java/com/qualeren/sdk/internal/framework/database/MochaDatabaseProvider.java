/*
 * Hands out the Database built by the given DatabaseFactory, which is wrapped through a
 * LazyProvider inside a MemoizedValue. Before each access it calls
 * ImageUtils.assertNotOnMainThread.
 */
package com.qualeren.sdk.internal.framework.database;

import app.factory.LazyProvider;
import core.MemoizedValue;
import app.util.Intrinsics;
import com.qualeren.sdk.internal.ImageUtils;

public final class MochaDatabaseProvider implements VibeDatabaseSource {
	public final Database getDatabase() {
		ImageUtils.assertNotOnMainThread();
		return (Database) database.getValue();
	}

	public final MemoizedValue database;

	public MochaDatabaseProvider(DatabaseFactory databaseBuilder) {
		Intrinsics.checkParameterNotNull(databaseBuilder, "databaseBuilder");
		LazyProvider provider = new LazyProvider(databaseBuilder, 20);
		database = new MemoizedValue(provider);
	}
}
