/*
 * Binds the native ad layout's four child views once, by id, into final fields so callers reach
 * them without repeated lookups. inflate builds the layout unattached, optionally adds it to the
 * parent itself, then hands the root to bind. bind looks each id up in a fixed order, fails on the
 * first one the layout lacks, and casts the root and each child to its widget type.
 */
package app.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/**
 * View binding over layout jalbedor_native_ad_view: the native ad frame with its icon, headline,
 * metadata row and call-to-action text.
 */
public final class JalbedorNativeAdViewBinding implements ViewBinding {
    public final NativeAdView root;
    public final ImageView adIcon;
    public final TextView adHeadline;
    public final LinearLayout adMetadata;
    public final TextView adCta;

    private JalbedorNativeAdViewBinding(NativeAdView root, ImageView adIcon, TextView adHeadline,
            LinearLayout adMetadata, TextView adCta) {
        this.root = root;
        this.adIcon = adIcon;
        this.adHeadline = adHeadline;
        this.adMetadata = adMetadata;
        this.adCta = adCta;
    }

    @Override
    public NativeAdView getRoot() {
        return root;
    }

    public static JalbedorNativeAdViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent, and bind needs that root to cast it to NativeAdView.
        View root = inflater.inflate(R.layout.jalbedor_native_ad_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since the view is added to it
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first bound view the layout lacks. */
    public static JalbedorNativeAdViewBinding bind(View root) {
        // The array order is the contract with the constructor call below: index 0 is the icon, 1
        // the headline, 2 the metadata row and 3 the call-to-action.
        int[] ids = {R.id.ad_icon, R.id.ad_headline, R.id.ad_metadata, R.id.ad_cta};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                // The message carries the full resource name of the missing id, which looks the id
                // up in the root view's resources.
                throw new NullPointerException(
                        "Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The null check above does not cover type: a root that is not a NativeAdView, or a child
        // of another widget class, throws ClassCastException here.
        return new JalbedorNativeAdViewBinding((NativeAdView) root, (ImageView) views[0],
                (TextView) views[1], (LinearLayout) views[2], (TextView) views[3]);
    }
}
