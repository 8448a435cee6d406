package app.clock.kronos;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.clock.TimeSource;

/**
 * The network-time sync service: asks the NTP hosts in turn (SNTP, RFC 4330) on a background
 * thread and stores the first answer in the cache. syncNow starts a sync unless one is running;
 * lastSyncMs is the device time of the last attempt, so callers can space their syncs by
 * syncIntervalMs. A stored result is trusted without resync for minOffsetMs.
 */
public final class CacheHolder {
    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    /** Seconds from 1900-01-01 (NTP's epoch) to 1970-01-01. */
    private static final long NTP_EPOCH_OFFSET_S = 2208988800L;

    public final KronosCache cache;
    public final TimeSource deviceClock;
    public final List<String> ntpHosts;
    public final long syncIntervalMs;
    public final long minOffsetMs;
    public final int timeoutMs;
    public final AtomicReference<SyncStatus> syncStatus = new AtomicReference<>(SyncStatus.STOPPED);
    public final AtomicLong lastSyncMs = new AtomicLong(0L);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CacheHolder(KronosCache cache, TimeSource deviceClock, List<String> ntpHosts,
            long syncIntervalMs, long minOffsetMs, int timeoutMs) {
        this.cache = cache;
        this.deviceClock = deviceClock;
        this.ntpHosts = ntpHosts;
        this.syncIntervalMs = syncIntervalMs;
        this.minOffsetMs = minOffsetMs;
        this.timeoutMs = timeoutMs;
    }

    /** Makes the service ready to sync (once); a stopped service stays ready afterwards. */
    public void initialize() {
        syncStatus.compareAndSet(SyncStatus.STOPPED, SyncStatus.IDLE);
    }

    /** Starts a sync in the background unless one is already running. */
    public void syncNow() {
        if (!syncStatus.compareAndSet(SyncStatus.IDLE, SyncStatus.SYNCING)) {
            return;
        }
        lastSyncMs.set(deviceClock.getCurrentTimeMs());
        executor.execute(() -> {
            try {
                for (String host : ntpHosts) {
                    if (syncWith(host)) {
                        break;
                    }
                }
            } finally {
                syncStatus.compareAndSet(SyncStatus.SYNCING, SyncStatus.IDLE);
            }
        });
    }

    /** One SNTP exchange with host; stores the result and returns true when it answered. */
    private boolean syncWith(String host) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            // Leap indicator 0, version 3, mode 3 (client).
            buffer[0] = 0x1B;
            // As CachedKronosClock reads the device clock: getMonotonicTimeMs is its wall time,
            // getCurrentTimeMs its elapsed time.
            long requestTime = deviceClock.getMonotonicTimeMs();
            long requestTicks = deviceClock.getCurrentTimeMs();
            writeTimestamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = deviceClock.getCurrentTimeMs();
            long responseTime = requestTime + (responseTicks - requestTicks);
            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xff;
            if (mode != 4 && mode != 5 || stratum == 0 || stratum > 15) {
                return false;
            }
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);
            long offsetMs = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
            cache.update(responseTime, responseTicks, offsetMs);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - NTP_EPOCH_OFFSET_S) * 1000L + (fraction * 1000L) / 0x100000000L;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }

    private static void writeTimestamp(byte[] buffer, int offset, long timeMs) {
        long seconds = timeMs / 1000L + NTP_EPOCH_OFFSET_S;
        long fraction = (timeMs % 1000L) * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) (seconds & 0xff);
            seconds >>= 8;
            buffer[offset + 4 + i] = (byte) (fraction & 0xff);
            fraction >>= 8;
        }
    }
}
