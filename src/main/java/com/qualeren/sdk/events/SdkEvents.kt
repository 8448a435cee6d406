package com.qualeren.sdk.events

/** The SDK was installed at [time]; recorded once. */
class SdkInstallEvent(val time: UtcTimestamp) : Event(MochaEventType.SDK_INSTALL.event)

/** The SDK ran for the first time at [time]; recorded once. */
class SdkFirstRunEvent(val time: UtcTimestamp) : Event(MochaEventType.SDK_FIRST_RUN.event)

/** An error inside the SDK; its message is recorded. */
class SdkErrorEvent(val error: Throwable) : Event(MochaEventType.SDK_ERROR.event)

/**
 * The local database of campaign [utmContent] was upgraded from data version [from] (null on a
 * full download) to [to].
 */
class SdkDatabaseUpgradeEvent(val utmContent: String, val from: String?, val to: String?) :
    Event(MochaEventType.SDK_DATABASE_UPGRADE.event)

/** The advert [advertId] was shown; [time] is when, as epoch milliseconds text. */
class SdkAdImpressionEvent(val advertId: String, val time: String) :
    Event(MochaEventType.SDK_AD_IMPRESSION.event)

/** A search was run; recorded with the default channel. */
class SdkSearchPerformedEvent : Event(MochaEventType.SDK_SEARCH_PERFORMED.event)
