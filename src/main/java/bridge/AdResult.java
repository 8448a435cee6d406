package bridge;

import java.io.File;

/**
 * Holds the TensorFlow Lite interpreter (org.tensorflow.lite.c_2) of one topics/trends model, opened
 * on its .tflite file. The model's deinitialize closes it.
 */
public final class AdResult {
    public final Object interpreter;

    public AdResult(File tensorFlowFile) {
        gg.h_2.i(tensorFlowFile, "tensorFlowFile");
        this.interpreter = new org.tensorflow.lite.c_2(tensorFlowFile);
    }
}
