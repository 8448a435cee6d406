package com.qualeren.sdk.search.internal.vm

import com.qualeren.sdk.internal.framework.data.BooleanPreference

/** The search widget's stored UI flags: infoHidden is whether the private-search info card was closed. */
class SearchUiState(@JvmField val infoHidden: BooleanPreference)
