package com.qualeren.sdk.search.internal.impressions;

/** A key of the impressions map: what kind of item was seen. */
public interface ImpressionKey {
}
