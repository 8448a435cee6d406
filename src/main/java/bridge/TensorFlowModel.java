package bridge;

import java.io.File;

/**
 * The next-word model's TensorFlow Lite interpreter: predict feeds the encoded token ids (one
 * batch row) and returns the score of every vocabulary entry, index 0 being the padding token.
 */
public final class TensorFlowModel {
    public final org.tensorflow.lite.c_2 interpreter;

    public TensorFlowModel(File modelFile) {
        gg.h_2.i(modelFile, "modelFile");
        this.interpreter = new org.tensorflow.lite.c_2(modelFile);
    }

    public final double[] predict(int[] encoded) {
        gg.h_2.i(encoded, "encoded");
        float[][] input = new float[1][encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            input[0][i] = encoded[i];
        }
        int[] shape = interpreter.getOutputTensor(0).shape();
        float[][] output = new float[1][shape[shape.length - 1]];
        interpreter.run(input, output);
        double[] scores = new double[output[0].length];
        for (int i = 0; i < scores.length; i++) {
            scores[i] = output[0][i];
        }
        return scores;
    }
}
