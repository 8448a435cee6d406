package org.tensorflow.lite;

/**
 * Stand-in for TensorFlow Lite's InterpreterApi (the on-device model runtime; the library is not on
 * this build's class path): the members the code calls.
 */
public interface d_2 extends AutoCloseable {
    /** Runs the model on input and writes its first output into output. */
    void run(Object input, Object output);

    /** The output tensor at index. */
    Tensor getOutputTensor(int outputIndex);

    /** Releases the model. */
    @Override
    void close();
}
