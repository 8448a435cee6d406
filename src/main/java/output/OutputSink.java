package output;

/** Hands out one TrackSink per track id and type. */
public interface OutputSink {
    TrackSink track(int id, int type);
}
