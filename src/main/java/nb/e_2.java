package nb;

/** The player's BandwidthMeter, under the name the code calls. */
public interface e_2 {
    /** The current bandwidth estimate in bits per second. */
    long getBitrateEstimate();
}
