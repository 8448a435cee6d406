/*
 * Supplies coroutine dispatchers and the service locator on demand. Each constant is wrapped in a
 * LazyProvider, and invoke builds or fetches its result only when called, branching on id alone.
 */
package com.qualeren.sdk.di;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplier keyed by id: 0 gives Dispatchers.Default, 1 gives Dispatchers.IO, 2 gives
 * Dispatchers.Main, and any other id gives a new ServiceLocator.
 */
public final class ServiceProvider extends Lambda implements Function0 {
    public static final ServiceProvider BRANDS = new ServiceProvider(1);
    public static final ServiceProvider PRODUCTS = new ServiceProvider(2);
    /**
     * Id 3 matches none of the first three branches, so invoke builds a ServiceLocator. That
     * locator wraps PRODUCTS and BRANDS, whose invokes give the Main and IO dispatchers.
     */
    public static final ServiceProvider REPOSITORY = new ServiceProvider(3);
    public final int id;

    public ServiceProvider(int id) {
        super(0);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            int innerId = this.id;
            return innerId != 0 ? innerId != 1 ? Dispatchers.getIO() : Dispatchers.getIO() : Dispatchers.getDefault();
        } else if (id == 1) {
            int innerId = this.id;
            return innerId != 0 ? innerId != 1 ? Dispatchers.getIO() : Dispatchers.getIO() : Dispatchers.getDefault();
        } else if (id == 2) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            return Dispatchers.getMain();
        } else {
            // Each call builds a fresh ServiceLocator with its own two LazyProviders.
            return new ServiceLocator();
        }
    }
}
