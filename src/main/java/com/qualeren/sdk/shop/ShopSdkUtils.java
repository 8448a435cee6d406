/*
 * Empty final class with no members, state or behavior.
 */
package com.qualeren.sdk.shop;

public final class ShopSdkUtils {
}
