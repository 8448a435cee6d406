package com.qualeren.sdk.di;

import core.LazyProvider;

/**
 * Products wrap PRODUCTS, which supplies Dispatchers.Main. Brands wrap BRANDS, which
 * supplies Dispatchers.IO.
 */
public final class ServiceLocator {
    public final LazyProvider productsRepository;
    public final LazyProvider brandsRepository;

    public ServiceLocator() {
        ServiceProvider serviceProvider = ServiceProvider.PRODUCTS;
        this.productsRepository = new LazyProvider(serviceProvider);
        ServiceProvider serviceProvider2 = ServiceProvider.BRANDS;
        this.brandsRepository = new LazyProvider(serviceProvider2);
    }
}
