/*
 * Declares an empty final class that has no members or behaviour.
 */
package com.qualeren.sdk;

public final class SdkPlaceholder {
}
