package com.qualeren.sdk.adverts;

/** A lifecycle event of a shown advert. */
public enum AdLifecycleEvent implements AdResult {
    IMPRESSION,
    CLICKED,
    CLOSED
}
