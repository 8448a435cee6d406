package app.selection;

/** What a media event reports: the kind of data and the track type it concerns. */
public final class EventData {
    public final int dataType;
    public final int trackType;

    public EventData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
