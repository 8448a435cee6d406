package activation;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import app.activation.ActivationLauncher;
import app.tasks.PostRunnable;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import com.qualeren.keyboard.inputmethod.latin.utils.UncachedInputMethodManagerUtils;

import java.lang.ref.WeakReference;

/** A {@link Handler} that polls until this input method is enabled, then starts the launcher activity. */
public final class ActivationHandler extends Handler {
    /**
     * Weak references, so a pending poll does not keep the activity or the callback alive. Once
     * the activity is collected, polling stops.
     */
    public final WeakReference activityRef;
    public final WeakReference callbackRef;

    public final int pollIntervalMillis;
    public final int retryDelayMillis;

    public final InputMethodManager inputMethodManager;

    /**
     * @param activity the activity whose context is used for the checks
     * @param callback a {@link Runnable} to be run once the input method is enabled, or null
     */
    public ActivationHandler(ActivationActivity activity, PostRunnable callback) {
        this.activityRef = new WeakReference<>(activity);

        this.pollIntervalMillis = 200;
        this.retryDelayMillis = 200;

        this.callbackRef = new WeakReference<>(callback);

        this.inputMethodManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Returns with nothing rescheduled when the activity is gone. Otherwise it either starts the
     * launcher activity and stops, or posts itself again after retryDelayMillis.
     */
    public final void checkActivation(Message msg) {
        Runnable callback = (Runnable) callbackRef.get();
        Context context = (Context) activityRef.get();

        if (context == null) {
            return;
        }

        if (UncachedInputMethodManagerUtils.isImeEnabled(context, inputMethodManager)) {
            Intent intent = new Intent();

            intent.setClass(context, ActivationLauncher.getActivityClass());
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            context.startActivity(intent);

            // Runs after the activity is started. No message is posted on this path, so polling
            // ends here and the callback runs once per poll chain.
            if (callback != null) {
                callback.run();
            }
        } else {
            // Poll repeatedly after retryDelayMillis ms.
            Message newMsg = obtainMessage(0);
            sendMessageDelayed(newMsg, retryDelayMillis);
        }
    }

    /**
     * Every message runs the same check, whatever its what value.
     */
    @Override
    public final void handleMessage(Message msg) {
        checkActivation(msg);
    }
}
