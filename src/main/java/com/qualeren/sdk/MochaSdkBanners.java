package com.qualeren.sdk;

/** The SDK's banners part, as MochaSdk publishes it once started. */
public interface MochaSdkBanners {
}
