package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

import upstream.HttpSourceFactory;

/**
 * The media player's HTTP DRM license callback, under the name the code calls: the default
 * license server, whether it overrides the one in the content, the data source factory requests
 * go through, and e, the extra key request headers (written under e's own lock).
 */
public final class l_2 {
    public final String defaultLicenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final HttpSourceFactory dataSourceFactory;
    public final Map<String, String> e = new HashMap<>();

    public l_2(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, HttpSourceFactory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
