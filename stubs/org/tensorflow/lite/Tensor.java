package org.tensorflow.lite;

/**
 * Stand-in for TensorFlow Lite's Tensor (the on-device model runtime): only its shape is read.
 */
public interface Tensor {
    int[] shape();
}
