package keyboard.startup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;
import pager.PagerHost;

/**
 * Injects the app's injectable activities (PagerHost) as they are created, through the
 * application's injector (dagger-android), and registers a FragmentAttachListener on each so that
 * its injectable fragments are injected when they attach. Other activities (the SDK's, which build
 * their own injectors) are left alone. The bootstrap (androidx.fragment.app.z0_2) registers it once.
 */
public final class ActivityInjectListener implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!(activity instanceof PagerHost)) {
            return;
        }
        AndroidInjection.inject(activity);
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentAttachListener(0), true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
