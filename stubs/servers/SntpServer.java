package servers;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the network time servers (the clock's NTP hosts), which can't be had here: an SNTP
 * server (RFC 4330) on UDP port 123 of the stand-in servers' address. It answers each client
 * request (mode 3) as a stratum-1 server (mode 4) with this machine's clock: the request's
 * transmit time as the originate time, and the receive and transmit times.
 */
final class SntpServer {
    /** Seconds from 1900-01-01 (NTP's epoch) to 1970-01-01. */
    private static final long NTP_EPOCH_OFFSET_S = 2208988800L;

    static void start(InetAddress address) throws IOException {
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(address, 123));
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[48];
            while (true) {
                try {
                    DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                    socket.receive(request);
                    long received = java.time.Instant.now().toEpochMilli();
                    if (request.getLength() < 48 || (buffer[0] & 0x7) != 3) {
                        continue;
                    }
                    System.arraycopy(buffer, 40, buffer, 24, 8);
                    buffer[0] = (byte) ((buffer[0] & 0x38) | 4);
                    buffer[1] = 1;
                    writeTimestamp(buffer, 32, received);
                    writeTimestamp(buffer, 40, java.time.Instant.now().toEpochMilli());
                    socket.send(new DatagramPacket(buffer, 48, request.getSocketAddress()));
                    System.out.println("server: SNTP " + address.getHostAddress() + ":123 -> " + received);
                } catch (IOException e) {
                    System.out.println("server: SNTP " + e);
                }
            }
        }, "sntp-server");
        thread.setDaemon(true);
        thread.start();
    }

    private static void writeTimestamp(byte[] buffer, int offset, long timeMs) {
        long seconds = timeMs / 1000L + NTP_EPOCH_OFFSET_S;
        long fraction = (timeMs % 1000L) * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            seconds >>= 8;
            buffer[offset + 4 + i] = (byte) fraction;
            fraction >>= 8;
        }
    }
}
