package org.tensorflow.lite;

import java.io.File;

/**
 * Stand-in for TensorFlow Lite's Interpreter (the on-device model runtime; the library is not on
 * this build's class path). It checks that the model file is there and readable, but cannot run
 * it: the model has no outputs here (its output tensor has length 0), run leaves the output as it
 * is, so every prediction comes back empty. Closing releases nothing and may be repeated.
 */
public final class c_2 implements d_2 {
    public final File modelFile;
    private boolean closed;

    public c_2(File modelFile) {
        if (!modelFile.isFile() || !modelFile.canRead()) {
            throw new IllegalArgumentException("Cannot read model file " + modelFile);
        }
        this.modelFile = modelFile;
    }

    @Override
    public void run(Object input, Object output) {
        if (closed) {
            throw new IllegalStateException("Interpreter has already been closed.");
        }
        if (input == null || output == null) {
            throw new IllegalArgumentException("Input and output must not be null.");
        }
    }

    @Override
    public Tensor getOutputTensor(int outputIndex) {
        if (outputIndex != 0) {
            throw new IllegalArgumentException("Invalid output tensor index " + outputIndex);
        }
        return () -> new int[] {1, 0};
    }

    @Override
    public void close() {
        closed = true;
    }
}
