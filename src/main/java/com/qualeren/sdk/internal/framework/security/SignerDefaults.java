/*
 * Holds one static ci.d_2 instance, created once at class load with argument 18.
 */
package com.qualeren.sdk.internal.framework.security;

public abstract class SignerDefaults {
    public static final ci.d_2 defaults = new ci.d_2(18);
}
