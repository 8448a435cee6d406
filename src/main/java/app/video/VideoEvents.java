package app.video;

import app.decoding.DecoderReuseResult;
import app.player.StreamFormat;

/** Listener of a video renderer's input format changes. */
public interface VideoEvents {
    /** Called just before onFormatChanged. */
    void beforeFormatChange();

    void onFormatChanged(StreamFormat format, DecoderReuseResult reuseResult);
}
