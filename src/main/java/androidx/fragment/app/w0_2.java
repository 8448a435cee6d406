package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * FragmentManager (fragment 1.4.1) with its saved-state provider body under the name the code
 * calls: O() saves every fragment's state into a Bundle.
 */
public class w0_2 extends FragmentManager {
    private static final String FRAGMENTS_TAG = "android:support:fragments";

    public Bundle O() {
        Bundle outState = new Bundle();
        Parcelable state = saveAllState();
        if (state != null) {
            outState.putParcelable(FRAGMENTS_TAG, state);
        }
        return outState;
    }
}
