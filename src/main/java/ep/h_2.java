package ep;

/** The descriptor buildSerialDescriptor returns, under the name the code calls. */
public interface h_2 extends g_2 {
}
