package la;

import pb.u_2;

/** ExoPlayer's PsDurationReader pack-header reading, under the name the code calls. */
public final class w_2 {
    private static final long TIME_UNSET = -9223372036854775807L;

    private w_2() {
    }

    /**
     * readScrValueFromPack: the 33-bit system clock reference of the pack header at the buffer's
     * position (just after the start code), or TIME_UNSET when the bytes or marker bits don't fit.
     * The position is left where it was.
     */
    public static long c(u_2 packetBuffer) {
        int originalPosition = packetBuffer.b;
        if (packetBuffer.a() < 9) {
            return TIME_UNSET;
        }
        byte[] scrBytes = new byte[9];
        packetBuffer.e(scrBytes, 0, scrBytes.length);
        packetBuffer.z(originalPosition);
        if (!checkMarkerBits(scrBytes)) {
            return TIME_UNSET;
        }
        return ((scrBytes[0] & 0x38L) >> 3) << 30
                | (scrBytes[0] & 0x03L) << 28
                | (scrBytes[1] & 0xFFL) << 20
                | ((scrBytes[2] & 0xF8L) >> 3) << 15
                | (scrBytes[2] & 0x03L) << 13
                | (scrBytes[3] & 0xFFL) << 5
                | (scrBytes[4] & 0xF8L) >> 3;
    }

    private static boolean checkMarkerBits(byte[] scrBytes) {
        if ((scrBytes[0] & 0xC4) != 0x44) {
            return false;
        }
        if ((scrBytes[2] & 0x04) != 0x04) {
            return false;
        }
        if ((scrBytes[4] & 0x04) != 0x04) {
            return false;
        }
        if ((scrBytes[5] & 0x01) != 0x01) {
            return false;
        }
        return (scrBytes[8] & 0x03) == 0x03;
    }
}
