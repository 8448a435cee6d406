package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.qualeren.sdk.internal.ImageUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;

import collect.LookupMap;

import imaging.core.CombinedTransformation;
import imaging.core.ImageTransformation;
import imaging.managers.RequestManagerLookup;
import imaging.options.BaseImageOptions;
import imaging.transforms.CropTransform;
import imaging.transforms.RoundedCornerTransform;
import imaging.util.ImageUtil;

public final class AdImageLoader {
    public final AdContainer delegate;
    
    public AdImageLoader(AdContainer delegate) {
        this.delegate = delegate;
    }
    
    /** Loads the image the request builds into view (see {@link #setImage}). */
    public final void loadImage(ImageView view, Function1 request) {
        setImage(view, request);
    }

    // Resolves a request manager for the view's host, then loads the built request into the view.
    public static void setImage(ImageView view, Function1 request) {
        // The request manager chosen here decides whose lifecycle the load follows.
        RequestManagerLookup lookup = Glide.getRetriever(view.getContext());
        lookup.getClass();
        char[] charTable = ImageUtil.CHAR_TABLE;
        RequestManager manager;
        // Off the main thread, the application-scoped manager is used, so the load is not tied to
        // any activity or fragment.
        if (((Looper.myLooper() == Looper.getMainLooper() ? 1 : 0) ^ 1) != 0) {
            manager = lookup.getForContext(view.getContext().getApplicationContext());
        } else {
            if (view.getContext() == null) {
                throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
            }
            // If no activity is found behind the view's context, the load falls back to
            // application scope.
            Activity activity = RequestManagerLookup.findActivity(view.getContext());
            if (activity == null) {
                manager = lookup.getForContext(view.getContext().getApplicationContext());
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                LookupMap viewFragments = lookup.viewFragments;
                // The lookup map is shared, so it is cleared before and after each use to keep
                // stale view-to-fragment entries out.
                viewFragments.clear();
                RequestManagerLookup.collectFragmentViews((List) fragmentActivity.s.a().c.f(), viewFragments);
                View content = fragmentActivity.findViewById(android.R.id.content);
                Fragment fragment = null;
                // Walks up from the view towards the content root. It stops at the first view that
                // a fragment owns, or when the parent is not a View, so the nearest fragment wins.
                for (View current = view; !current.equals(content); current = (View) current.getParent()) {
                    fragment = (Fragment) viewFragments.get(current);
                    if (fragment != null || !(current.getParent() instanceof View)) {
                        break;
                    }
                }
                viewFragments.clear();
                if (fragment != null) {
                    // The fragment must be attached; a detached or destroyed fragment throws here.
                    if (fragment.getContext() == null) {
                        throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                    }
                    if (((Looper.myLooper() == Looper.getMainLooper() ? 1 : 0) ^ 1) != 0) {
                        manager = lookup.getForContext(fragment.getContext().getApplicationContext());
                    } else {
                        if (fragment.getActivity() != null) {
                            lookup.activityWatcher.register(fragment.getActivity());
                        }
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Context context = fragment.getContext();
                        Glide glide = Glide.get(context.getApplicationContext());
                        // The manager is bound to the fragment's lifecycle and child fragment
                        // manager, so loads follow that fragment.
                        manager = lookup.lifecycleRetriever.getOrCreate(context, glide, fragment.getLifecycle(), childFragmentManager, fragment.isVisible());
                    }
                } else {
                    // A view that belongs to no fragment gets an activity-scoped manager.
                    manager = lookup.getForActivity(fragmentActivity);
                }
            } else {
                manager = lookup.getForContext(view.getContext().getApplicationContext());
            }
        }
        Intrinsics.checkNotNullExpressionValue(manager, "with(...)");
        BaseImageOptions builder = (RequestBuilder) request.invoke(manager);
        // Every image is cropped first and then rounded with a corner radius of toPixels(10).
        ImageTransformation[] transformations = {new CropTransform(), new RoundedCornerTransform(ImageUtils.toPixels(10))};
        builder.getClass();
        ((RequestBuilder) builder.withTransform(new CombinedTransformation(transformations), true)).into(view);
    }
}
