/*
 * Fixed word lists used to filter predictions: contraction fragments to drop and pronouns to
 * uppercase.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction.framework;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NextWordLists {
    public static final List contractions = CollectionsKt.listOf(new String[]{"s", "m", "ll", "t", "d", "re"});
    public static final List pronouns = CollectionsKt.listOf("i");
}
