package org.tensorflow.lite;

/**
 * TensorFlow Lite's tensor data types (the library is not on this build's class path), in the
 * library's order.
 */
public enum DataType {
    FLOAT32,
    INT32,
    UINT8,
    INT64,
    STRING,
    BOOL,
    INT16,
    INT8
}
