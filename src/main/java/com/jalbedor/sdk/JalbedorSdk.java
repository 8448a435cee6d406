package com.jalbedor.sdk;

/**
 * The chat SDK's entry class; the keyboard uses it to reach the class loader the SDK's classes
 * were loaded by.
 */
public final class JalbedorSdk {
    private JalbedorSdk() {
    }
}
