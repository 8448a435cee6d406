package com.qualeren.sdk.internal.framework.ml;

/**
 * The ML SDK's start-up state as the search repositories hold it; MlSdkState is the one kind.
 */
public interface MlConfig {
}
