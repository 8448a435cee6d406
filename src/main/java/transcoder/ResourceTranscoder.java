package transcoder;

/** Converts a decoded resource of type Z into a resource of type R (Glide's transcoder contract). */
public interface ResourceTranscoder<Z, R> extends com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R> {
}
