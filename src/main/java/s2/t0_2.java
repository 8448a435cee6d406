package s2;

import android.app.NotificationManager;
import android.content.Context;

/** AndroidX's NotificationManagerCompat, under the name the code calls; b is the system NotificationManager. */
public final class t0_2 {
    public final NotificationManager b;

    public t0_2(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
