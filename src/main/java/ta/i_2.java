/*
 * Parses an ID3v2 tag held in a ByteBuffer. decode checks the ten-byte header, skips any extended
 * header, then walks the frames up to the declared tag end. It reads each frame's id, size and
 * flags by version and skips the frames that the flags or framePredicate rule out. decodeFrame
 * turns the body of each remaining frame into one of the nested frame classes. The private helpers
 * find string terminators and charsets by the frame's encoding byte, and read sync-safe and plain
 * 32-bit sizes.
 */
package ta;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The ID3v2 tag decoder (application/id3): reads the frames of an ID3v2.2, 2.3 or 2.4 tag into
 * entries: text frames (T...), URL frames (W...), comments (COMM), private frames (PRIV) and, for
 * any other id, the frame's raw bytes. framePredicate, when given, picks the frames to decode.
 * Tags using unsynchronisation or compressed/encrypted frames are skipped.
 */
public final class i_2 implements oa.MetadataDecoder {
    /**
     * Covers "ID3", the major and revision version bytes, one flags byte and a four-byte sync-safe
     * tag size that excludes these ten bytes.
     */
    private static final int ID3_HEADER_LENGTH = 10;

    /** Picks frames by version and id (the four id bytes; id3 of 0 for ID3v2.2's three-byte ids). */
    public interface FramePredicate {
        /**
         * The id characters are passed as ints, so callers compare them with char literals.
         */
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /**
     * When null, every frame that is not compressed or encrypted is decoded.
     */
    public final FramePredicate framePredicate;

    public i_2(FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    @Override
    public List<Object> decode(ByteBuffer data) {
        byte[] bytes = oa.BitReader.remaining(data);
        // Input shorter than the header or without the "ID3" marker yields an empty list, not an
        // error.
        if (bytes.length < ID3_HEADER_LENGTH || bytes[0] != 'I' || bytes[1] != 'D' || bytes[2] != '3') {
            return Collections.emptyList();
        }
        int majorVersion = bytes[3] & 0xFF;
        int flags = bytes[5] & 0xFF;
        // Header flag 0x80 marks tag-wide unsynchronisation, which this decoder does not undo, so
        // the whole tag is dropped.
        if (majorVersion < 2 || majorVersion > 4 || (flags & 0x80) != 0) {
            return Collections.emptyList();
        }
        // The tag size holds seven bits per byte; the end is capped at the array length so a
        // truncated tag is never read past.
        int tagSize = syncSafe(bytes, 6);
        int position = ID3_HEADER_LENGTH;
        if (majorVersion >= 3 && (flags & 0x40) != 0) {
            // Extended header: its size counts itself in 2.4 and not in 2.3.
            int extendedSize = majorVersion == 4 ? syncSafe(bytes, position) : readInt(bytes, position) + 4;
            position += extendedSize;
        }
        int end = Math.min(bytes.length, ID3_HEADER_LENGTH + tagSize);
        int idLength = majorVersion == 2 ? 3 : 4;
        int headerLength = majorVersion == 2 ? 6 : 10;
        List<Object> frames = new ArrayList<>();
        // A frame is read only when its whole header fits before the end.
        while (position + headerLength <= end) {
            if (bytes[position] == 0) {
                // Padding.
                break;
            }
            String id = new String(bytes, position, idLength, StandardCharsets.ISO_8859_1);
            int size;
            int frameFlags = 0;
            if (majorVersion == 2) {
                // The ID3v2.2 size is a plain 24-bit big-endian number: bytes 00 01 02 give 258.
                size = ((bytes[position + 3] & 0xFF) << 16) | ((bytes[position + 4] & 0xFF) << 8) | (bytes[position + 5] & 0xFF);
            } else {
                // ID3v2.4 frame sizes are sync-safe and ID3v2.3 sizes are plain: bytes 00 00 01 00
                // mean 128 in 2.4 but 256 in 2.3.
                size = majorVersion == 4 ? syncSafe(bytes, position + 4) : readInt(bytes, position + 4);
                frameFlags = ((bytes[position + 8] & 0xFF) << 8) | (bytes[position + 9] & 0xFF);
            }
            int bodyStart = position + headerLength;
            // A 2.3 size with its top bit set reads as negative; either bad size stops the walk,
            // keeping the frames already found.
            if (size < 0 || bodyStart + size > end) {
                break;
            }
            // Advanced before the skip checks, so each continue still lands on the next frame
            // header; a 2.3 frame at 10 with size 15 puts the next one at 35.
            position = bodyStart + size;
            // In 2.3 the mask covers the compression and encryption bits; in 2.4 it covers
            // compression, encryption and frame unsynchronisation.
            boolean compressedOrEncrypted = majorVersion == 3 ? (frameFlags & 0x00C0) != 0 : majorVersion == 4 && (frameFlags & 0x000E) != 0;
            if (compressedOrEncrypted) {
                continue;
            }
            if (framePredicate != null && !framePredicate.evaluate(majorVersion, id.charAt(0), id.charAt(1), id.charAt(2), idLength == 4 ? id.charAt(3) : 0)) {
                continue;
            }
            // Each frame gets its own copy of its body, so decoded frames share no array with the
            // input.
            Object frame = decodeFrame(id, Arrays.copyOfRange(bytes, bodyStart, bodyStart + size));
            if (frame != null) {
                frames.add(frame);
            }
        }
        return frames;
    }

    /**
     * The TXXX and WXXX checks must stay ahead of the general T and W checks, or user-defined
     * frames would lose their description; an empty body returns null and the frame is dropped.
     */
    private static Object decodeFrame(String id, byte[] body) {
        if (body.length == 0) {
            return null;
        }
        if (id.equals("TXXX") || id.equals("TXX")) {
            Charset charset = charset(body[0]);
            // For encoding 0 and body 00 'a' 00 'b', descriptionEnd is 2, the description "a",
            // valueStart 3 and the value "b".
            int descriptionEnd = terminator(body, 1, body[0]);
            String description = new String(body, 1, descriptionEnd - 1, charset);
            int valueStart = descriptionEnd + terminatorLength(body[0]);
            return new TextFrame(id, description, text(body, valueStart, body[0]));
        }
        if (id.charAt(0) == 'T') {
            // The first body byte is the encoding, so the text starts at offset 1.
            return new TextFrame(id, null, text(body, 1, body[0]));
        }
        if (id.equals("WXXX") || id.equals("WXX")) {
            int descriptionEnd = terminator(body, 1, body[0]);
            String description = new String(body, 1, descriptionEnd - 1, charset(body[0]));
            int urlStart = Math.min(body.length, descriptionEnd + terminatorLength(body[0]));
            return new UrlFrame(id, description, latin1(body, urlStart));
        }
        if (id.charAt(0) == 'W') {
            // Plain URL frames have no encoding byte; the whole body up to the first zero is read
            // as Latin-1.
            return new UrlFrame(id, null, latin1(body, 0));
        }
        // Four bytes are needed for the encoding byte and the three-letter language; a shorter
        // comment frame falls through to BinaryFrame.
        if ((id.equals("COMM") || id.equals("COM")) && body.length >= 4) {
            String language = new String(body, 1, 3, StandardCharsets.ISO_8859_1);
            int descriptionEnd = terminator(body, 4, body[0]);
            String description = new String(body, 4, descriptionEnd - 4, charset(body[0]));
            String text = text(body, descriptionEnd + terminatorLength(body[0]), body[0]);
            return new CommentFrame(language, description, text);
        }
        if (id.equals("PRIV")) {
            // The owner is always Latin-1 and ends at one zero byte; with no zero, ownerEnd is the
            // length and the data comes out empty.
            int ownerEnd = terminator(body, 0, (byte) 0);
            String owner = new String(body, 0, ownerEnd, StandardCharsets.ISO_8859_1);
            return new PrivFrame(owner, Arrays.copyOfRange(body, Math.min(body.length, ownerEnd + 1), body.length));
        }
        return new BinaryFrame(id, body);
    }

    private static String text(byte[] body, int start, byte encoding) {
        // A value that starts at or after the end of the body is read as the empty string.
        if (start >= body.length) {
            return "";
        }
        int end = terminator(body, start, encoding);
        return new String(body, start, end - start, charset(encoding));
    }

    private static String latin1(byte[] body, int start) {
        int end = terminator(body, start, (byte) 0);
        // max keeps the byte count from going below zero when start is at the end of the body.
        return new String(body, start, Math.max(0, end - start), StandardCharsets.ISO_8859_1);
    }

    /** 0 ISO-8859-1, 1 UTF-16 with BOM, 2 UTF-16BE, 3 UTF-8. */
    private static Charset charset(byte encoding) {
        // Any encoding byte other than 1, 2 or 3 is read as Latin-1.
        switch (encoding) {
            case 1:
                return StandardCharsets.UTF_16;
            case 2:
                return StandardCharsets.UTF_16BE;
            case 3:
                return StandardCharsets.UTF_8;
            default:
                return StandardCharsets.ISO_8859_1;
        }
    }

    private static int terminatorLength(byte encoding) {
        return encoding == 1 || encoding == 2 ? 2 : 1;
    }

    /** The index of the string terminator from start (one zero byte, or two aligned for UTF-16), or the length. */
    private static int terminator(byte[] body, int start, byte encoding) {
        if (terminatorLength(encoding) == 1) {
            for (int i = start; i < body.length; i++) {
                if (body[i] == 0) {
                    return i;
                }
            }
            return body.length;
        }
        // Steps by two from start, so a zero pair counts only when aligned to start: in 'a' 00 00
        // 'b' the pairs are (61,00) and (00,62), and no terminator is found.
        for (int i = start; i + 1 < body.length; i += 2) {
            if (body[i] == 0 && body[i + 1] == 0) {
                return i;
            }
        }
        return body.length;
    }

    private static int syncSafe(byte[] bytes, int offset) {
        // Drops each byte's top bit and packs seven bits per byte, giving at most 2^28-1; bytes 00
        // 00 02 01 give 257.
        return ((bytes[offset] & 0x7F) << 21) | ((bytes[offset + 1] & 0x7F) << 14) | ((bytes[offset + 2] & 0x7F) << 7) | (bytes[offset + 3] & 0x7F);
    }

    private static int readInt(byte[] bytes, int offset) {
        // Gives a negative int when the first byte is 0x80 or more, which the frame loop treats as
        // a bad size.
        return ((bytes[offset] & 0xFF) << 24) | ((bytes[offset + 1] & 0xFF) << 16) | ((bytes[offset + 2] & 0xFF) << 8) | (bytes[offset + 3] & 0xFF);
    }

    /** A text information frame (description is set for TXXX). */
    public static final class TextFrame {
        public final String id;
        public final String description;
        public final String value;

        public TextFrame(String id, String description, String value) {
            this.id = id;
            this.description = description;
            this.value = value;
        }

        @Override
        public String toString() {
            return id + ": description=" + description + ": value=" + value;
        }
    }

    /** A URL link frame (description is set for WXXX). */
    public static final class UrlFrame {
        public final String id;
        public final String description;
        public final String url;

        public UrlFrame(String id, String description, String url) {
            this.id = id;
            this.description = description;
            this.url = url;
        }

        @Override
        public String toString() {
            return id + ": url=" + url;
        }
    }

    public static final class CommentFrame {
        public final String language;
        public final String description;
        public final String text;

        public CommentFrame(String language, String description, String text) {
            this.language = language;
            this.description = description;
            this.text = text;
        }

        @Override
        public String toString() {
            // Leaves out the comment text itself.
            return "COMM: language=" + language + ", description=" + description;
        }
    }

    public static final class PrivFrame {
        public final String owner;
        /**
         * The bytes after the owner's zero terminator, up to the end of the frame.
         */
        public final byte[] privateData;

        public PrivFrame(String owner, byte[] privateData) {
            this.owner = owner;
            this.privateData = privateData;
        }

        @Override
        public String toString() {
            return "PRIV: owner=" + owner;
        }
    }

    public static final class BinaryFrame {
        public final String id;
        public final byte[] data;

        public BinaryFrame(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }

        @Override
        public String toString() {
            return id;
        }
    }
}
