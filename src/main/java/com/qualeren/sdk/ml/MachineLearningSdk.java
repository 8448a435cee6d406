package com.qualeren.sdk.ml;

/** The SDK's machine-learning part, as MochaSdk publishes it once started. */
public interface MachineLearningSdk {
}
