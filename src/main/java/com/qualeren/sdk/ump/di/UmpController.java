package com.qualeren.sdk.ump.di;

import com.qualeren.sdk.ump.ConsentRequester;
import com.qualeren.sdk.ump.ConsentStateSource;

/**
 * The consent SDK's parts the events graph hands on together: the source of the consent state
 * and the part that requests consent again.
 */
public final class UmpController {
    public final ConsentStateSource observer;
    public final ConsentRequester refresher;

    public UmpController(ConsentStateSource observer, ConsentRequester refresher) {
        this.observer = observer;
        this.refresher = refresher;
    }
}
