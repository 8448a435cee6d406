// Stand-in for the Open Measurement SDK's FriendlyObstructionPurpose (obfuscated we.f_2), which no registry here serves.
package we;

/** Why a view over the ad does not count as hiding it. */
public enum f_2 {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
