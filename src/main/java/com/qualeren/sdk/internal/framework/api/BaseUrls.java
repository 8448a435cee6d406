package com.qualeren.sdk.internal.framework.api;

/**
 * The server base URLs handed to the SDK's API factories through DI. The factories check that it
 * is present; the URLs they use come from their own configuration.
 */
public final class BaseUrls {
    public BaseUrls() {
    }
}
