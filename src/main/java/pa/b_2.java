/*
 * Decodes one metadata sample: decode copies the buffer's remaining bytes and picks a path by
 * kind, where any kind other than 0 takes the emsg path. That path reads two null-terminated UTF-8
 * strings and two longs and keeps the rest as the payload, giving one entry. The AIT path walks
 * the section with a BitReader, skipping unused fields. It gives one AppInfoTable per application
 * that carries both an HTTP base URL and a simple location.
 */
package pa;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oa.BitReader;

/**
 * Two metadata decoders under one name, picked by kind: 0 reads DVB application information
 * tables (application/vnd.dvb.ait) into AppInfoTable entries, 1 reads emsg boxes
 * (application/x-emsg) into EventMessage entries.
 */
public final class b_2 implements oa.MetadataDecoder {
    private static final int APPLICATION_INFORMATION_TABLE_ID = 0x74;
    private static final int DESCRIPTOR_TRANSPORT_PROTOCOL = 0x02;
    private static final int DESCRIPTOR_SIMPLE_APPLICATION_LOCATION = 0x15;
    private static final int TRANSPORT_PROTOCOL_HTTP = 3;

    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public List<Object> decode(ByteBuffer data) {
        byte[] bytes = BitReader.remaining(data);
        return kind == 0 ? decodeAit(bytes) : decodeEventMessage(bytes);
    }

    private static List<Object> decodeEventMessage(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        String schemeIdUri = readNullTerminated(buffer);
        String value = readNullTerminated(buffer);
        // ByteBuffer reads big-endian by default: eight bytes of duration, then eight of id. Fewer
        // than 16 bytes left throws BufferUnderflowException.
        long durationMs = buffer.getLong();
        long id = buffer.getLong();
        byte[] messageData = new byte[buffer.remaining()];
        buffer.get(messageData);
        return Collections.singletonList(new EventMessage(schemeIdUri, value, durationMs, id, messageData));
    }

    private static String readNullTerminated(ByteBuffer buffer) {
        int start = buffer.position();
        // A sample with no terminator makes get throw BufferUnderflowException.
        while (buffer.get() != 0) {
            // Reads up to and over the terminator.
        }
        // The length leaves out the terminator: from start 0 over bytes a, b, 0 the position ends
        // at 3, giving 3 - 0 - 1 = 2 bytes. array() works because the buffer wraps a plain array
        // at offset 0.
        return new String(buffer.array(), start, buffer.position() - start - 1, StandardCharsets.UTF_8);
    }

    /** Keeps each application's control code and its HTTP URL (base plus the simple location). */
    private static List<Object> decodeAit(byte[] bytes) {
        BitReader reader = new BitReader(bytes);
        // An empty sample or a different table id gives no entries. The length test runs first so
        // readBits never indexes an empty array.
        if (bytes.length == 0 || reader.readBits(8) != APPLICATION_INFORMATION_TABLE_ID) {
            return Collections.emptyList();
        }
        // section_syntax_indication, reserved_future_use, reserved
        reader.skipBits(4);
        // The length counts the bytes after this field, so the section ends that far past the
        // current byte position, minus the 4-byte CRC: position 3 and length 100 give 99.
        int sectionLength = reader.readBits(12);
        // The CRC at the end of the section is not read.
        int endOfSection = reader.getBytePosition() + sectionLength - 4;
        // test_application_flag, application_type, reserved, version_number,
        // current_next_indicator, section_number, last_section_number, reserved_future_use
        reader.skipBits(44);
        // Common descriptors are skipped whole; only each application's own descriptors are read.
        int commonDescriptorsLength = reader.readBits(12);
        reader.skipBytes(commonDescriptorsLength);
        // reserved_future_use, application_loop_length
        reader.skipBits(16);
        List<Object> tables = new ArrayList<>();
        // Each pass reads one application entry until the CRC is reached.
        while (reader.getBytePosition() < endOfSection) {
            String urlBase = null;
            String urlExtension = null;
            // application_identifier
            reader.skipBits(48);
            int controlCode = reader.readBits(8);
            // Four reserved bits come first, then the 12-bit length of this application's
            // descriptors.
            reader.skipBits(4);
            int descriptorsLength = reader.readBits(12);
            // Records where this entry ends so the reader can jump there, whatever its descriptors
            // held.
            int nextApplication = reader.getBytePosition() + descriptorsLength;
            while (reader.getBytePosition() < nextApplication) {
                int tag = reader.readBits(8);
                int length = reader.readBits(8);
                int nextDescriptor = reader.getBytePosition() + length;
                if (tag == DESCRIPTOR_TRANSPORT_PROTOCOL) {
                    int protocolId = reader.readBits(16);
                    // transport_protocol_label
                    reader.skipBits(8);
                    if (protocolId == TRANSPORT_PROTOCOL_HTTP) {
                        // An HTTP selector may repeat a URL base. Each pass overwrites urlBase, so
                        // the last one wins, and each extension is skipped by its length byte.
                        while (reader.getBytePosition() < nextDescriptor) {
                            int urlBaseLength = reader.readBits(8);
                            urlBase = reader.readString(urlBaseLength, StandardCharsets.US_ASCII);
                            int extensionCount = reader.readBits(8);
                            for (int i = 0; i < extensionCount; i++) {
                                reader.skipBytes(reader.readBits(8));
                            }
                        }
                    }
                } else if (tag == DESCRIPTOR_SIMPLE_APPLICATION_LOCATION) {
                    // The whole descriptor body is taken as the location text.
                    urlExtension = reader.readString(length, StandardCharsets.US_ASCII);
                }
                // Re-seating at the descriptor's end skips unknown tags and any bytes left unread.
                reader.setBytePosition(nextDescriptor);
            }
            reader.setBytePosition(nextApplication);
            // An application lacking either the base or the location yields no entry.
            if (urlBase != null && urlExtension != null) {
                tables.add(new AppInfoTable(controlCode, urlBase + urlExtension));
            }
        }
        return tables;
    }

    /** One application of an AIT: its control code (1 autostart, 2 present, ...) and URL. */
    public static final class AppInfoTable {
        public final int controlCode;
        public final String url;

        public AppInfoTable(int controlCode, String url) {
            this.controlCode = controlCode;
            this.url = url;
        }

        @Override
        public String toString() {
            return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
        }
    }

    /** An emsg box: scheme, value, duration (ms), id and the message bytes. */
    public static final class EventMessage {
        public final String schemeIdUri;
        public final String value;
        public final long durationMs;
        public final long id;
        public final byte[] messageData;

        public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
            this.schemeIdUri = schemeIdUri;
            this.value = value;
            this.durationMs = durationMs;
            this.id = id;
            this.messageData = messageData;
        }

        @Override
        public String toString() {
            return "EMSG: scheme=" + schemeIdUri + ", id=" + id + ", durationMs=" + durationMs + ", value=" + value;
        }
    }
}
