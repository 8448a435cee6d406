package app.tasks;

/**
 * One glyph sequence a SpanProcessor is shown: its flags. Bit 4 marks a match that gets no span
 * (set by a processor that excludes it); the low two bits are kept by such processors.
 */
public class SpanMatch {
    public int flags;

    public SpanMatch() {
    }

    public SpanMatch(int flags) {
        this.flags = flags;
    }
}
