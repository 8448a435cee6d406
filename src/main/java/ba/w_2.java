package ba;

/** The crypto configuration of a DRM session (ExoPlayer's CryptoConfig), under the name the code calls. */
public interface w_2 {
}
