package dispatch;

import android.widget.Toast;

import app.core.ToastNotifier;

/**
 * A task posted to a handler, chosen by kind. Kind 8 shows message (a String) as a short toast of
 * the ToastNotifier target, replacing the toast it showed before.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object message;

    public DispatchRunnable(int kind, Object target, Object message) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                ToastNotifier notifier = (ToastNotifier) target;
                Toast previous = notifier.toast;
                if (previous != null) {
                    previous.cancel();
                }
                Toast toast = Toast.makeText(notifier.context, (String) message, Toast.LENGTH_SHORT);
                notifier.toast = toast;
                toast.show();
                return;
            }
            default:
                throw new IllegalArgumentException("No task for kind " + kind);
        }
    }
}
