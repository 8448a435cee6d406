/*
 * Scans MochaEventType.values() in declaration order and returns the first constant whose
 * getEvent() equals the given name.
 */
package com.qualeren.sdk.events;

import app.util.Checks;

/**
 * Finds the [MochaEventType] whose event name matches, or null if none does.
 */
public final class MochaEventTypeLookup {
    public static MochaEventType findByEvent(String event) {
        // A null name is rejected before the scan starts.
        Checks.checkParameterNotNull(event, "event");
        MochaEventType[] values = MochaEventType.values();
        int length = values.length;
        int i = 0;
        MochaEventType mochaEventType = null;
        while (true) {
            if (i >= length) {
                break;
            }
            MochaEventType type = values[i];
            // The first match ends the loop, so if two constants share an event name the
            // earlier-declared one is returned.
            if (Checks.safeEquals(type.getEvent(), event)) {
                mochaEventType = type;
                break;
            }
            i++;
        }
        return mochaEventType;
    }
}
