/*
 * An empty final class that declares no fields or methods of its own.
 */
package com.qualeren.sdk.events;

public final class EventsConstants {
}
