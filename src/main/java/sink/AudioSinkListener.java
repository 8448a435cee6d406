package sink;

/** Told of errors in the audio output. */
public interface AudioSinkListener {
    void reportAudioError(Exception error);
}
