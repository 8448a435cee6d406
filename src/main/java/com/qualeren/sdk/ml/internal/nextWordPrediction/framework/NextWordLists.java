package com.qualeren.sdk.ml.internal.nextWordPrediction.framework;

import helpers.AppUtils;

import java.util.List;

public final class NextWordLists {
    public static final List contractions = AppUtils.listOf(new String[]{"s", "m", "ll", "t", "d", "re"});
    public static final List pronouns = AppUtils.listOf("i");
}
