package com.bumptech.glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide's download-only request options, under the name the code calls. */
public final class p_2 {
    /** Cache the source data only, at low priority, skipping the memory cache. */
    public static final RequestOptions m = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .priority(Priority.LOW)
            .skipMemoryCache(true);

    private p_2() {
    }
}
