package u8;

/** The writer of a batch of events, under the name the code calls; a data writer hands it each event. */
public interface a_2 {
}
