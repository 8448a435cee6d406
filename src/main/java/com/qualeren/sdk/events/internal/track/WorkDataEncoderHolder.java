/*
 * Shared single WorkDataEncoder instance; encoding keeps no state between calls.
 */
package com.qualeren.sdk.events.internal.track;

public abstract class WorkDataEncoderHolder {

  public static final WorkDataEncoder INSTANCE = new WorkDataEncoder();
}
