package media;

/**
 * A FLAC stream's metadata as the frame search reads it: frame size bounds, block sizes, sample
 * rate, bit depth, channel count and total sample count.
 */
public final class SeekTable {
    public final int minBlockSizeSamples;
    public final int maxBlockSizeSamples;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;

    public SeekTable(int minBlockSizeSamples, int maxBlockSizeSamples, int minFrameSize,
            int maxFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples) {
        this.minBlockSizeSamples = minBlockSizeSamples;
        this.maxBlockSizeSamples = maxBlockSizeSamples;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
    }
}
