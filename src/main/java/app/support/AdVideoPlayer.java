package app.support;

/**
 * The target of a video player's messages (ExoPlayer's PlayerMessage.Target), under the name the
 * code calls: q handles a message of the given type with its payload.
 */
public interface AdVideoPlayer {
    void q(int messageType, Object payload);
}
