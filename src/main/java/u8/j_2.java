package u8;

/** The SDK core a feature is started with, under the name the code calls. */
public interface j_2 {
}
