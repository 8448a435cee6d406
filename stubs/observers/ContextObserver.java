package observers;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Stand-in for the Open Measurement SDK's settings observer: follows the device media volume
 * (0-1) for measured sessions. It keeps the last value it read.
 */
public final class ContextObserver extends ContentObserver {
    public final Context context;
    public final Object messenger;
    public final Object setup;
    public float volume;

    public ContextObserver(Handler handler, Context context, Object messenger, Object setup) {
        super(handler);
        this.context = context;
        this.messenger = messenger;
        this.setup = setup;
        this.volume = readVolume();
    }

    @Override
    public void onChange(boolean selfChange) {
        volume = readVolume();
    }

    private float readVolume() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return 0f;
        }
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max <= 0 ? 0f : (float) audio.getStreamVolume(AudioManager.STREAM_MUSIC) / max;
    }
}
