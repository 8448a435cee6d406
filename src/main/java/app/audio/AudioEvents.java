package app.audio;

import app.decoding.DecoderReuseResult;
import app.player.StreamFormat;

/** Listener of an audio renderer's input format changes. */
public interface AudioEvents {
    /** Called just before onFormatChanged. */
    void beforeFormatChange();

    void onFormatChanged(StreamFormat format, DecoderReuseResult reuseResult);
}
