package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

/**
 * FragmentActivity (fragment 1.4.1) with the internals its saved-state provider uses, under the
 * names the code calls: s the fragment controller, t the fragments' lifecycle registry, and the
 * static t that moves started fragments back to CREATED before state is saved.
 */
public class f0_2 extends FragmentActivity {
    /** Unused tag value read before the loop. */
    public static int x;

    /** mFragments: a() is its fragment manager. */
    public final Fragments s = new Fragments();
    /** mFragmentLifecycleRegistry: e dispatches a lifecycle event. */
    public final Registry t = new Registry();

    public final class Fragments {
        public FragmentManager a() {
            return mFragments.getSupportFragmentManager();
        }
    }

    public final class Registry {
        public void e(Lifecycle.Event event) {
            mFragmentLifecycleRegistry.handleLifecycleEvent(event);
        }
    }

    /**
     * FragmentActivity.markState(manager, CREATED): moves every fragment (and child fragment)
     * that is at least STARTED back to CREATED; true if any changed.
     */
    public static boolean t(FragmentManager manager) {
        boolean stateChanged = false;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null) {
                continue;
            }
            if (fragment.getHost() != null) {
                stateChanged |= t(fragment.getChildFragmentManager());
            }
            if (fragment.mViewLifecycleOwner != null
                    && fragment.mViewLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                fragment.mViewLifecycleOwner.setCurrentState(Lifecycle.State.CREATED);
                stateChanged = true;
            }
            if (fragment.mLifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                fragment.mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
                stateChanged = true;
            }
        }
        return stateChanged;
    }
}
