package e4;

import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;

/** AndroidX PreferenceGroupAdapter, with the handler and the runnable that re-syncs its list. */
public class v_2 extends PreferenceGroupAdapter {

    public final Handler h = new Handler(Looper.getMainLooper());
    public final Runnable i = () -> onPreferenceHierarchyChange(null);

    public v_2(PreferenceGroup preferenceGroup) {
        super(preferenceGroup);
    }
}
