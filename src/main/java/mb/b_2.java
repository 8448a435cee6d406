package mb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * AdaptiveTrackSelection, under the name the code calls: plays the best track whose bitrate fits
 * the share of the bandwidth estimate this selection is allocated. The adaptation checkpoints map
 * a total bandwidth to the share this selection gets when several adaptive selections split it.
 */
public final class b_2 extends c_2 {
    /** The fraction of the allocated bandwidth a track may use. */
    public static final float BANDWIDTH_FRACTION = 0.7f;

    public final nb.e_2 bandwidthMeter;
    public final long minDurationForQualityIncreaseMs;
    public final long maxDurationForQualityDecreaseMs;
    public final long minDurationToRetainAfterDiscardMs;
    public final vc.p0_2 adaptationCheckpoints;

    public b_2(xa.b1_2 group, int[] tracks, int type, nb.e_2 bandwidthMeter, long minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, vc.p0_2 adaptationCheckpoints) {
        super(group, tracks, type);
        this.bandwidthMeter = bandwidthMeter;
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
        this.adaptationCheckpoints = adaptationCheckpoints;
    }

    /**
     * The highest-bitrate track that fits the allocated bandwidth, or the lowest-bitrate track when
     * none fits. Tracks with an unknown bitrate count as fitting.
     */
    @Override
    public int getSelectedIndex() {
        long allocated = allocatedBandwidth((long) (bandwidthMeter.getBitrateEstimate() * BANDWIDTH_FRACTION));
        int best = -1;
        int lowest = 0;
        for (int i = 0; i < tracks.length; i++) {
            int bitrate = group.getBitrate(tracks[i]);
            if (bitrate < group.getBitrate(tracks[lowest])) {
                lowest = i;
            }
            if (bitrate <= allocated && (best == -1 || bitrate > group.getBitrate(tracks[best]))) {
                best = i;
            }
        }
        return best != -1 ? best : lowest;
    }

    /** The share of totalBandwidth this selection gets, interpolated between checkpoints. */
    private long allocatedBandwidth(long totalBandwidth) {
        if (adaptationCheckpoints == null || adaptationCheckpoints.size() < 2) {
            return totalBandwidth;
        }
        int next = 1;
        while (next < adaptationCheckpoints.size() - 1
                && ((Checkpoint) adaptationCheckpoints.get(next)).totalBandwidth < totalBandwidth) {
            next++;
        }
        Checkpoint previous = (Checkpoint) adaptationCheckpoints.get(next - 1);
        Checkpoint nextPoint = (Checkpoint) adaptationCheckpoints.get(next);
        if (nextPoint.totalBandwidth == previous.totalBandwidth) {
            return nextPoint.allocatedBandwidth;
        }
        float fraction = (float) (totalBandwidth - previous.totalBandwidth) / (nextPoint.totalBandwidth - previous.totalBandwidth);
        return previous.allocatedBandwidth + (long) (fraction * (nextPoint.allocatedBandwidth - previous.allocatedBandwidth));
    }

    /**
     * getAdaptationCheckpoints: for each definition with two or more tracks, the points (total
     * bandwidth, bandwidth of that definition) met while every adaptive definition steps up from
     * its lowest bitrate, one bitrate at a time in increasing order; other definitions get an
     * empty list. Entries line up with definitions by index.
     */
    public static vc.s1_2 l(m_2[] definitions) {
        int count = definitions.length;
        long[][] bitrates = new long[count][];
        int[] level = new int[count];
        List<List<Checkpoint>> points = new ArrayList<>();
        long total = 0;
        for (int i = 0; i < count; i++) {
            m_2 definition = definitions[i];
            List<Checkpoint> list = new ArrayList<>();
            points.add(list);
            if (definition == null || definition.b.length < 2) {
                bitrates[i] = new long[0];
                continue;
            }
            long[] own = new long[definition.b.length];
            for (int j = 0; j < own.length; j++) {
                own[j] = Math.max(0, definition.a.getBitrate(definition.b[j]));
            }
            Arrays.sort(own);
            bitrates[i] = own;
            total += own[0];
        }
        for (int i = 0; i < count; i++) {
            if (bitrates[i].length > 0) {
                points.get(i).add(new Checkpoint(0, 0));
                points.get(i).add(new Checkpoint(total, bitrates[i][0]));
            }
        }
        while (true) {
            // Steps up the definition whose next bitrate is the smallest increase.
            int step = -1;
            long increase = Long.MAX_VALUE;
            for (int i = 0; i < count; i++) {
                if (level[i] + 1 < bitrates[i].length) {
                    long delta = bitrates[i][level[i] + 1] - bitrates[i][level[i]];
                    if (delta < increase) {
                        increase = delta;
                        step = i;
                    }
                }
            }
            if (step == -1) {
                break;
            }
            level[step]++;
            total += increase;
            for (int i = 0; i < count; i++) {
                if (bitrates[i].length > 0) {
                    points.get(i).add(new Checkpoint(total, bitrates[i][level[i]]));
                }
            }
        }
        List<vc.p0_2> result = new ArrayList<>(count);
        for (List<Checkpoint> list : points) {
            result.add(new vc.p0_2(list));
        }
        return new vc.s1_2(result);
    }

    /** AdaptationCheckpoint: at totalBandwidth, this selection is allocated allocatedBandwidth. */
    public static final class Checkpoint {
        public final long totalBandwidth;
        public final long allocatedBandwidth;

        public Checkpoint(long totalBandwidth, long allocatedBandwidth) {
            this.totalBandwidth = totalBandwidth;
            this.allocatedBandwidth = allocatedBandwidth;
        }
    }
}
