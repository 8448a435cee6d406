package b0;

/** Compose's PaddingValues, under the name the code calls: the padding on each side, in dp. */
public interface y_2 {
    float a();

    float b();

    float c();

    float d();
}
