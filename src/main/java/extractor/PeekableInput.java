package extractor;

import java.io.IOException;

/**
 * Media input that can be read ahead without consuming it (as ExoPlayer's ExtractorInput peeking).
 */
public interface PeekableInput {
    /** Peeks length bytes into target from offset on; throws EOFException at the end. */
    void peek(int offset, byte[] target, int length) throws IOException;

    /** Moves the peek position on by length bytes. */
    void advancePeek(int length) throws IOException;

    /** Moves the peek position back to the read position. */
    void resetPeek();
}
