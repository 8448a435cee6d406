/*
 * A no-argument function that gives the URL of a vibe's featured image: it scans the vibe's
 * creatives in order and returns the url of the first with type "featured_image". It returns null
 * when the list is null or empty, or when no creative has that type.
 */
package com.qualeren.sdk;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.util.Intrinsics;

public final class FeaturedImageUrl extends Lambda implements Function0 {

    public final Vibe vibe;

    public FeaturedImageUrl(Vibe vibe) {
        super(0);
        this.vibe = vibe;
    }

    @Override
    public final Object invoke() {
        List<Vibe.Creative> creatives = vibe.getCreatives();
        String url = null;
        // A null creatives list skips the scan and returns the null url.
        if (creatives != null) {
            Iterator iterator = ((Iterable) creatives).iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object element = iterator.next();
                // Stops at the first creative whose type is "featured_image"
                if (Intrinsics.safeEquals(((Vibe.Creative) element).getType(), "featured_image")) {
                    found = element;
                    break;
                }
            }
            Vibe.Creative creative = (Vibe.Creative) found;
            // A matching creative whose own url is null also makes the result null.
            if (creative != null) {
                url = creative.getUrl();
            }
            return url;
        }
        return url;
    }
}
