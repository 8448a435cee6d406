package com.qualeren.sdk.events

/** An SDK event to record; [event] is the name stored with it (see [MochaEventType]). */
abstract class Event(val event: String)
