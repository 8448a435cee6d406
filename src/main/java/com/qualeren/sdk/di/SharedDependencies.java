/*
 * Exposes one static LazyProvider over ServiceProvider.REPOSITORY, whose id 3 makes invoke build a
 * ServiceLocator.
 */
package com.qualeren.sdk.di;

import core.LazyProvider;

public abstract class SharedDependencies {
    public static final LazyProvider repository;

    static {
        ServiceProvider serviceProvider = ServiceProvider.REPOSITORY;
        repository = new LazyProvider(serviceProvider);
    }
}
