package display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Open Measurement SDK's HDMI audio receiver: records whether audio goes out over
 * HDMI (the plug state extra, 1 when plugged).
 */
public final class HdmiReceiver extends BroadcastReceiver {
    public static volatile boolean plugged;
    public final int kind;

    public HdmiReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
            plugged = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1;
        }
    }
}
