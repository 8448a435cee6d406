/*
 * Fragment lifecycle callback that, when a fragment attaches, passes fragments implementing
 * PagerHost to com.bumptech.glide.d_2.w0 and ignores all others.
 */
package keyboard.startup;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pager.PagerHost;

import app.util.Intrinsics;

public final class FragmentAttachListener extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Both switch branches run the same checks and the same call, so the mode value does not
     * change behaviour.
     */
    public final int mode;

    public FragmentAttachListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        int i = this.mode;
        boolean z = false;
        boolean z2 = true;
        switch (i) {
            case 0:
                // All three arguments go through checkParameterNotNull before the type test,
                // though only fragment is used afterwards.
                Intrinsics.checkParameterNotNull(fragmentManager, "fragmentManager");
                Intrinsics.checkParameterNotNull(fragment, "fragment");
                Intrinsics.checkParameterNotNull(context, "context");
                // A fragment that is not a PagerHost leaves the flag false, and the method returns
                // without any call.
                if (!(fragment instanceof PagerHost)) {
                    z2 = false;
                }
                if (z2) {
                    com.bumptech.glide.d_2.w0(fragment);
                    return;
                }
                return;
            default:
                Intrinsics.checkParameterNotNull(fragmentManager, "fragmentManager");
                Intrinsics.checkParameterNotNull(fragment, "fragment");
                Intrinsics.checkParameterNotNull(context, "context");
                // Same test as mode 0, written with the flag starting false instead of true.
                if (fragment instanceof PagerHost) {
                    z = true;
                }
                if (z) {
                    com.bumptech.glide.d_2.w0(fragment);
                    return;
                }
                return;
        }
    }
}
