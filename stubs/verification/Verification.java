package verification;

/**
 * Stand-in for the Nimbus SDK's companion ad (com.adsbynimbus.request.CompanionAd): the size in
 * dp of an end card or companion banner a video request asks for. The request keeps them, and
 * each bid parsed from its response carries them to the video renderer, which reserves one slot
 * per companion.
 */
public final class Verification {
    public final int width;
    public final int height;

    public Verification(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
