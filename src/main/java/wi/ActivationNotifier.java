/*
 * Builds and posts one reminder notification through the system NotificationManager, and on API 26
 * and up registers its channel first, since a notification needs one to show there. The title and
 * text are resource strings formatted with the app name.
 */
package wi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/**
 * Posts the reminder (notification id 1) asking the user to finish enabling the keyboard. The
 * tap opens the app's launcher activity.
 */
public final class ActivationNotifier {
    public static final int NOTIFICATION_ID = 1;
    public static final String CHANNEL_ID = "activation";

    public final Context context;

    public ActivationNotifier(Context context) {
        this.context = context;
    }

    public void showReminder() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels exist only from API 26, and creating one again with the same id keeps a
            // single channel, so this can run on every reminder.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        String appName = context.getString(R.string.app_name);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.mocha_push_notification_icon)
                .setContentTitle(context.getString(R.string.mocha_activation_switch_title, appName))
                .setContentText(context.getString(R.string.mocha_activation_add, appName))
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // the reminder is then posted with no tap action.
        if (launch != null) {
            // FLAG_IMMUTABLE exists from API 23, and Android 12 and up reject a PendingIntent that
            // states no mutability.
            int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, launch, flags));
        }
        Notification notification = builder.build();
        // Reusing id 1 replaces a reminder that is still shown instead of stacking a second one.
        manager.notify(NOTIFICATION_ID, notification);
    }
}
