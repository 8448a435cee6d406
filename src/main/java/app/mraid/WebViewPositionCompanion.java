package app.mraid;

import kotlinx.serialization.KSerializer;

/** Companion of WebViewPosition: hands out the one shared serializer. */
public final class WebViewPositionCompanion {

    public final KSerializer serializer() {
        return WebViewPositionSerializer.instance;
    }
}
