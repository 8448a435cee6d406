package va;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import oa.BitReader;

/**
 * The SCTE-35 splice information decoder (application/x-scte35): reads a splice_info_section's
 * PTS adjustment and command. time_signal and splice_insert carry their splice time (33-bit PTS,
 * or -1 when immediate or absent); splice_null, splice_schedule and private commands are kept by
 * type only.
 */
public final class c_2 implements oa.MetadataDecoder {
    private static final int TABLE_ID = 0xFC;
    private static final int TYPE_SPLICE_INSERT = 0x05;
    private static final int TYPE_TIME_SIGNAL = 0x06;

    public c_2() {
    }

    @Override
    public List<Object> decode(ByteBuffer data) {
        BitReader reader = new BitReader(BitReader.remaining(data));
        if (reader.data.length < 14 || reader.readBits(8) != TABLE_ID) {
            return Collections.emptyList();
        }
        // section_syntax_indicator, private_indicator, reserved, section_length,
        // protocol_version, encrypted_packet, encryption_algorithm
        reader.skipBits(4 + 12 + 8 + 1 + 6);
        long ptsAdjustment = reader.readBitsLong(33);
        // cw_index, tier
        reader.skipBits(8 + 12);
        int commandLength = reader.readBits(12);
        int commandType = reader.readBits(8);
        long eventId = -1;
        long spliceTime = -1;
        boolean outOfNetwork = false;
        if (commandType == TYPE_TIME_SIGNAL) {
            spliceTime = readSpliceTime(reader);
        } else if (commandType == TYPE_SPLICE_INSERT) {
            eventId = reader.readBitsLong(32);
            boolean cancelled = reader.readBits(1) == 1;
            reader.skipBits(7);
            if (!cancelled) {
                outOfNetwork = reader.readBits(1) == 1;
                boolean programSplice = reader.readBits(1) == 1;
                reader.readBits(1);
                boolean immediate = reader.readBits(1) == 1;
                reader.skipBits(4);
                if (programSplice && !immediate) {
                    spliceTime = readSpliceTime(reader);
                }
            }
        }
        return Collections.singletonList(new SpliceCommand(commandType, commandLength, ptsAdjustment, eventId, spliceTime, outOfNetwork));
    }

    /** splice_time(): the PTS when time_specified_flag is set, else -1. */
    private static long readSpliceTime(BitReader reader) {
        if (reader.readBits(1) == 1) {
            reader.skipBits(6);
            return reader.readBitsLong(33);
        }
        reader.skipBits(7);
        return -1;
    }

    /** One splice command: type, length, PTS adjustment, splice event id and splice time (-1 when absent). */
    public static final class SpliceCommand {
        public final int type;
        public final int length;
        public final long ptsAdjustment;
        public final long eventId;
        public final long spliceTimePts;
        public final boolean outOfNetwork;

        public SpliceCommand(int type, int length, long ptsAdjustment, long eventId, long spliceTimePts, boolean outOfNetwork) {
            this.type = type;
            this.length = length;
            this.ptsAdjustment = ptsAdjustment;
            this.eventId = eventId;
            this.spliceTimePts = spliceTimePts;
            this.outOfNetwork = outOfNetwork;
        }

        @Override
        public String toString() {
            return "SCTE-35 splice command: type=" + type + ", ptsAdjustment=" + ptsAdjustment + ", spliceTime=" + spliceTimePts;
        }
    }
}
