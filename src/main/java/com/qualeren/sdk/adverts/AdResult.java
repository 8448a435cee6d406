package com.qualeren.sdk.adverts;

/** The outcome of one ad load: AdLoaded with the bid, or AdLoadFailed with the error. */
public interface AdResult {
}
