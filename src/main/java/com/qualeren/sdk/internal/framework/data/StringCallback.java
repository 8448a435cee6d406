/*
 * Callback that receives a single String value; usable as a lambda.
 */
package com.qualeren.sdk.internal.framework.data;

public interface StringCallback {

    void accept(String value);

}
