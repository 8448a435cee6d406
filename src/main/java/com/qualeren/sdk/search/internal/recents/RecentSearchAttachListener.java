/*
 * Binds one deferred side effect to a view's attach or detach. RecentSearchesBinder registers it
 * with action 0 to begin impression tracking once the list is attached, and with action 1 to end
 * tracking on detach.
 */
package com.qualeren.sdk.search.internal.recents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.sdk.search.internal.impressions.ImpressionType;

import kotlinx.coroutines.Job;

/**
 * One-shot listener whose action picks the job. 0 starts impression tracking on attach, 1 stops it
 * on detach, and any other value cancels a coroutine Job on detach. target must be a
 * RecentSearchesBinder for 0 and 1.
 */
public final class RecentSearchAttachListener implements View.OnAttachStateChangeListener {
    public final int action;
    public final View view;
    public final Object target;

    public RecentSearchAttachListener(int action, View view, Object target) {
        this.action = action;
        this.view = view;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (action) {
            case 0: {
                // The listener removes itself before acting, so the start happens on the first
                // attach only.
                view.removeOnAttachStateChangeListener(this);
                RecentSearchesBinder recentSearchesBinder = (RecentSearchesBinder) target;
                RecyclerView list = (RecyclerView) recentSearchesBinder.binding.list;
                recentSearchesBinder.impressionsTracker.startTracking(list,
                        com.bumptech.glide.d_2.x1(ImpressionType.RECENT_SEARCH));
                return;
            }
            // Actions other than 0 ignore attach.
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (action) {
            // Action 0 ignores detach and stays registered until its first attach.
            case 0:
                break;
            case 1:
                // Only the first detach stops tracking, since the listener is gone afterwards.
                view.removeOnAttachStateChangeListener(this);
                ((RecentSearchesBinder) target).impressionsTracker.stopTracking();
                break;
            default:
                // The null argument cancels the Job without a specific cause.
                view.removeOnAttachStateChangeListener(this);
                ((Job) target).cancel((java.util.concurrent.CancellationException) null);
                return;
        }
    }
}
