/*
 * Identifies a trace by start time and stack level. equals and hashCode use only those two fields,
 * so lastSeen can change without moving a key inside a hash map.
 */
package com.qualeren.sdk.internal;

public final class TraceKey {
    public final long startTime;
    public final int stackLevel;
    public long lastSeen;

    public TraceKey(long start, int stackLevel) {
        this.startTime = start;
        this.stackLevel = stackLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TraceKey)) return false;
        TraceKey traceKey = (TraceKey) o;
        return startTime == traceKey.startTime && stackLevel == traceKey.stackLevel;
    }

    @Override
    public int hashCode() {
        long temp = startTime;
        // Folds the long's high and low halves together, then mixes in stackLevel: startTime 1 and
        // stackLevel 2 give 1*31+2 = 33.
        return (((int) (temp ^ (temp >>> 32))) * 31) + stackLevel;
    }

    @Override
    public String toString() {
        return "Trace(startTime=" + startTime + ", stackLevel=" + stackLevel + ')';
    }
}
