package com.qualeren.sdk.events

/** Search results became visible in the search widget; recorded with the default channel. */
class SdkResultsShownEvent : Event(MochaEventType.SDK_RESULTS_SHOWN.event)
