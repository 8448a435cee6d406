// Stand-in for Google's UMP consent SDK (com.google.android.ump.ConsentDebugSettings), which no registry here serves.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Debug settings of a consent request: the test devices. */
public final class ConsentDebugSettings {
    private final List<String> testDeviceHashedIds;

    ConsentDebugSettings(Builder builder) {
        this.testDeviceHashedIds = Collections.unmodifiableList(new ArrayList<>(builder.testDeviceHashedIds));
    }

    public List<String> getTestDeviceHashedIds() { return testDeviceHashedIds; }

    public static final class Builder {
        final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            testDeviceHashedIds.add(hashedId);
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
