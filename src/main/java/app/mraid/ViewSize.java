package app.mraid;

/** A width and height in dp, as reported to an MRAID ad script. */
public final class ViewSize {
    public final int width;
    public final int height;

    public ViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
