package com.qualeren.sdk.ump.internal

import kotlinx.coroutines.flow.StateFlow

/** The consent manager the app and the SDK's placements reach: the ConsentController. */
typealias ConsentManager = ConsentController

/** The consent answers as Booleans: whether ads may be requested, whether a privacy options entry must be shown. */
class ConsentAnswers(val canRequestAds: StateFlow<Boolean>, val privacyOptionsRequired: StateFlow<Boolean>)
