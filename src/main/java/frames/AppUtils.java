/*
 * Validates a FLAC frame header in a FeedItem against the stream's SeekTable metadata.
 * checkFrameHeader reads the fixed 32-bit prefix, splits it into keys and passes them to checkers.
 * The checkers that read more bytes run in the header's byte order, because each one advances
 * data.position past its field and the CRC is checked last over everything read. Position is not
 * restored on failure.
 */
package frames;

import buffers.FeedItem;
import holders.CodeBuffer;
import media.SeekTable;

/**
 * FLAC frame-header checks (a media library's frame reader): validates a candidate frame header
 * against the stream's metadata and reads its first sample number.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Reads a frame header from data at its position. Returns true when the sync code equals
     * frameStartMarker, every field agrees with the stream metadata and the CRC-8 matches; the
     * frame's first sample number is then stored in sampleNumberHolder.result.
     */
    public static boolean checkFrameHeader(FeedItem data, SeekTable metadata, int frameStartMarker, CodeBuffer sampleNumberHolder) {
        int frameStartPosition = data.position;
        // Two big-endian 16-bit reads give the 32-bit prefix: sync code and blocking strategy in
        // the top 16 bits, then the block size, sample rate, channel and bits-per-sample keys and
        // a reserved bit.
        long headerBytes = ((long) data.readUnsignedShort() << 16) | data.readUnsignedShort();
        if ((headerBytes >>> 16) != frameStartMarker) {
            return false;
        }
        // Bit 16, the lowest bit of the marker, is the blocking strategy: 1 means variable block
        // size.
        boolean isBlockSizeVariable = ((headerBytes >>> 16) & 1) == 1;
        int blockSizeKey = (int) ((headerBytes >> 12) & 0xF);
        int sampleRateKey = (int) ((headerBytes >> 8) & 0xF);
        int channelAssignmentKey = (int) ((headerBytes >> 4) & 0xF);
        int bitsPerSampleKey = (int) ((headerBytes >> 1) & 0x7);
        boolean reservedBit = (headerBytes & 1) == 1;
        // The && chain stops at the first failing check, so fields after it are never read.
        return checkChannelAssignment(channelAssignmentKey, metadata)
                && checkBitsPerSample(bitsPerSampleKey, metadata)
                && !reservedBit
                && checkAndReadFirstSampleNumber(data, metadata, isBlockSizeVariable, sampleNumberHolder)
                && checkAndReadBlockSizeSamples(data, metadata, blockSizeKey)
                && checkAndReadSampleRate(data, metadata, sampleRateKey)
                && checkAndReadCrc(data, frameStartPosition);
    }

    private static boolean checkChannelAssignment(int key, SeekTable metadata) {
        // Keys 0 to 7 mean key + 1 independent channels (key 1 means 2 channels); keys 8 to 10 are
        // stereo modes and need exactly 2 channels; 11 and up are rejected.
        if (key <= 7) {
            return key == metadata.channels - 1;
        } else if (key <= 10) {
            return metadata.channels == 2;
        }
        return false;
    }

    private static boolean checkBitsPerSample(int key, SeekTable metadata) {
        // Key 0 means the size comes from the stream metadata, so it always passes; an unlisted
        // metadata depth maps to -1 and matches no key.
        if (key == 0) {
            return true;
        }
        return key == bitsPerSampleLookupKey(metadata.bitsPerSample);
    }

    private static int bitsPerSampleLookupKey(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8: return 1;
            case 12: return 2;
            case 16: return 4;
            case 20: return 5;
            case 24: return 6;
            default: return -1;
        }
    }

    private static int sampleRateLookupKey(int sampleRate) {
        switch (sampleRate) {
            case 88200: return 1;
            case 176400: return 2;
            case 192000: return 3;
            case 8000: return 4;
            case 16000: return 5;
            case 22050: return 6;
            case 24000: return 7;
            case 32000: return 8;
            case 44100: return 9;
            case 48000: return 10;
            case 96000: return 11;
            default: return -1;
        }
    }

    private static boolean checkAndReadFirstSampleNumber(FeedItem data, SeekTable metadata, boolean isBlockSizeVariable, CodeBuffer holder) {
        long utf8Decoded;
        try {
            utf8Decoded = readUtf8EncodedLong(data);
        } catch (NumberFormatException e) {
            return false;
        }
        // With a fixed block size the coded number is a frame index: frame 10 with a 4096-sample
        // maximum starts at sample 40960.
        holder.result = isBlockSizeVariable ? utf8Decoded : utf8Decoded * metadata.maxBlockSizeSamples;
        return true;
    }

    private static boolean checkAndReadBlockSizeSamples(FeedItem data, SeekTable metadata, int key) {
        int blockSizeSamples = readBlockSizeSamples(data, key);
        return blockSizeSamples != -1 && blockSizeSamples <= metadata.maxBlockSizeSamples;
    }

    private static int readBlockSizeSamples(FeedItem data, int key) {
        switch (key) {
            case 1:
                return 192;
            case 2: case 3: case 4: case 5:
                // Keys 2 to 5 double from 576: key 4 gives 576 << 2 = 2304 samples.
                return 576 << (key - 2);
            case 6:
                // Keys 6 and 7 read the size minus one from the next 8 or 16 bits.
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15:
                // Key 12 gives 256 << 4 = 4096; key 0 yields -1, which fails the check.
                return 256 << (key - 8);
            default:
                return -1;
        }
    }

    private static boolean checkAndReadSampleRate(FeedItem data, SeekTable metadata, int key) {
        int sampleRate = metadata.sampleRate;
        // Key 0 takes the rate from the metadata; keys 12 to 14 read it from the header as kHz, Hz
        // or tens of Hz, e.g. key 14 with 4410 gives 44100.
        if (key == 0) {
            return true;
        } else if (key <= 11) {
            return key == sampleRateLookupKey(sampleRate);
        } else if (key == 12) {
            return data.readUnsignedByte() * 1000 == sampleRate;
        } else if (key <= 14) {
            int rate = data.readUnsignedShort();
            if (key == 14) {
                rate *= 10;
            }
            return rate == sampleRate;
        }
        return false;
    }

    private static boolean checkAndReadCrc(FeedItem data, int frameStartPosition) {
        int crc = data.readUnsignedByte();
        int frameEndPosition = data.position;
        // The CRC covers every header byte before it, from frameStartPosition up to the CRC byte,
        // which the exclusive end leaves out.
        return crc == crc8(data.data, frameStartPosition, frameEndPosition - 1);
    }

    /** CRC-8 with polynomial x^8 + x^2 + x + 1, initial value 0, over bytes [start, end). */
    private static int crc8(byte[] bytes, int start, int end) {
        int crc = 0;
        for (int i = start; i < end; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                // Shifts left one bit at a time, XORs in 0x07 when a set top bit falls out, and
                // masks the result to 8 bits.
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }

    /** Reads a UTF-8 style coded number (up to 7 bytes); throws NumberFormatException if malformed. */
    private static long readUtf8EncodedLong(FeedItem data) {
        byte[] bytes = data.data;
        int position = data.position;
        int length = 0;
        long value = bytes[position];
        // The first zero bit from the top sets the length: 0xxxxxxx is one byte, 110xxxxx two, up
        // to 11111110 for seven; 10xxxxxx and 0xFF leave the length at 0.
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    // Example: 0xC3 stops at j = 5, keeps 0xC3 & 0x1F = 3 and sets length 2.
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = bytes[position + i];
            // Each continuation byte must start with bits 10; its low 6 bits are appended to the
            // value.
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        // Position moves only after a complete read, so a malformed number leaves it at the
        // number's first byte.
        data.position = position + length;
        return value;
    }
}
