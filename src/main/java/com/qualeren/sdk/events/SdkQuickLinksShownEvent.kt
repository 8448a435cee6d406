package com.qualeren.sdk.events

/** Quick links became visible in the search widget; recorded with the default channel. */
class SdkQuickLinksShownEvent : Event(MochaEventType.SDK_QUICKLINKS_SHOWN.event)
