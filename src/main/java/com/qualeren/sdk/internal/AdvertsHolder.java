/*
 * Mutable box for an AdvertsRepository; SharedProviders fills it straight after construction.
 */
package com.qualeren.sdk.internal;

import com.qualeren.sdk.internal.repository.adverts.AdvertsRepository;

public final class AdvertsHolder {
    public AdvertsRepository repository;
}
