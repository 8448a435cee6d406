package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qualeren.sdk.internal.repository.qa.QaDumpRegistrar;
import com.qualeren.sdk.internal.repository.qa.QaViewList;

/**
 * The SDK's QA dump receiver (kind 8): on a DUMP_QUICKLINKS, DUMP_BRANDS or DUMP_SUGGESTIONS
 * broadcast it writes the registrar's list of that name ("quicklinks", "brands", "suggestions")
 * to its JSON file.
 */
public final class LocaleChangeReceiver extends BroadcastReceiver {
    private static final String ACTION_PREFIX = "com.qualeren.sdk.intent.action.DUMP_";

    public final Object owner;
    public final int kind;

    public LocaleChangeReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null || !action.startsWith(ACTION_PREFIX)) {
            return;
        }
        String name = action.substring(ACTION_PREFIX.length()).toLowerCase(java.util.Locale.ROOT);
        Object list = ((QaDumpRegistrar) owner).entries.get(name);
        if (list instanceof QaViewList) {
            ((QaViewList) list).exportToFile(context);
        }
    }
}
