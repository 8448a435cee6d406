package id3;

import java.util.ArrayList;

import frames.FramePredicate;
import metadata.MetadataBundle;

/**
 * Splits an ID3v2 tag (versions 2.2 to 2.4) into its frames, keeping those the predicate accepts
 * (all of them when it is null). Frame contents are kept as raw bytes.
 */
public final class Id3Decoder {
    private final FramePredicate framePredicate;

    public Id3Decoder(FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    /** Decodes the first size bytes of data, header included; null when it is not an ID3v2 tag. */
    public MetadataBundle decode(int size, byte[] data) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int majorVersion = data[3] & 0xFF;
        if (majorVersion < 2 || majorVersion > 4) {
            return null;
        }
        int flags = data[5] & 0xFF;
        int position = 10;
        // An extended header (version 3 and 4) is skipped.
        if (majorVersion >= 3 && (flags & 0x40) != 0 && size >= 14) {
            int extendedSize = readInt(data, position, majorVersion == 4);
            position += majorVersion == 4 ? extendedSize : extendedSize + 4;
        }
        int idLength = majorVersion == 2 ? 3 : 4;
        int headerLength = majorVersion == 2 ? 6 : 10;
        ArrayList<MetadataBundle.Entry> entries = new ArrayList<>();
        while (position + headerLength <= size) {
            int id0 = data[position] & 0xFF;
            // Padding (zero bytes) ends the frames.
            if (id0 == 0) {
                break;
            }
            int id1 = data[position + 1] & 0xFF;
            int id2 = data[position + 2] & 0xFF;
            int id3 = idLength == 4 ? data[position + 3] & 0xFF : 0;
            int frameSize;
            if (majorVersion == 2) {
                frameSize = ((data[position + 3] & 0xFF) << 16) | ((data[position + 4] & 0xFF) << 8) | (data[position + 5] & 0xFF);
            } else {
                frameSize = readInt(data, position + 4, majorVersion == 4);
            }
            int start = position + headerLength;
            if (frameSize < 0 || start + frameSize > size) {
                break;
            }
            if (framePredicate == null || framePredicate.evaluate(majorVersion, id0, id1, id2, id3)) {
                byte[] frame = new byte[frameSize];
                System.arraycopy(data, start, frame, 0, frameSize);
                entries.add(new MetadataBundle.Entry(new String(data, position, idLength, java.nio.charset.StandardCharsets.ISO_8859_1), frame));
            }
            position = start + frameSize;
        }
        return new MetadataBundle(entries);
    }

    /** Four bytes big-endian; synchsafe ones use seven bits of each byte. */
    private static int readInt(byte[] data, int offset, boolean synchsafe) {
        int b1 = data[offset] & 0xFF;
        int b2 = data[offset + 1] & 0xFF;
        int b3 = data[offset + 2] & 0xFF;
        int b4 = data[offset + 3] & 0xFF;
        return synchsafe ? (b1 << 21) | (b2 << 14) | (b3 << 7) | b4 : (b1 << 24) | (b2 << 16) | (b3 << 8) | b4;
    }
}
