package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * The view binding of the collect-data layout (R.layout.mocha_activation_collect_data_fragment),
 * one field per view in the order CollectDataFragment passes them: a root, b accept button,
 * c centre guideline, d description, e image, f question, g refuse button, h title.
 * c, d, g and h are typed Object because the remove-ads graph role (see below) keeps its
 * analytics, SDK config, ads preferences provider and link opener provider in them.
 */
public final class d_2 {
    public final ConstraintLayout a;
    public final View b;
    public final Object c;
    public final Object d;
    public final ImageView e;
    public final TextView f;
    public final Object g;
    public final Object h;

    public d_2(ConstraintLayout root, Button acceptButton, Guideline centerGuideline, TextView description,
            ImageView image, TextView question, Button refuseButton, TextView title) {
        this.a = root;
        this.b = acceptButton;
        this.c = centerGuideline;
        this.d = description;
        this.e = image;
        this.f = question;
        this.g = refuseButton;
        this.h = title;
    }

    /**
     * The remove-ads graph: analytics, the SDK config, the providers (inject.ContextHolder) of the
     * ads preferences and of the link opener, the upgrade config source and the ad-free status.
     */
    public d_2(analytics.Analytics analytics, com.qualeren.sdk.MochaSdkConfig sdkConfig, Object adsPreferences,
            Object linkOpener, config.ConfigSource upgradeConfigSource, app.sheet.AdFreeStatus adFreeStatus) {
        this.a = null;
        this.b = null;
        this.c = analytics;
        this.d = sdkConfig;
        this.e = null;
        this.f = null;
        this.g = adsPreferences;
        this.h = linkOpener;
        this.upgradeConfigSource = upgradeConfigSource;
        this.adFreeStatus = adFreeStatus;
    }

    public ConstraintLayout getRoot() {
        return a;
    }

    /*
     * The remove-ads graph role of this merged class (CursorUtils.removeAdsComponent): the
     * upgrade sheet's config source and the ad-free status the upgrade part is built from.
     */
    public config.ConfigSource upgradeConfigSource;
    public app.sheet.AdFreeStatus adFreeStatus;

    /** The upgrade sheet's config source. */
    public config.ConfigSource a() {
        return upgradeConfigSource;
    }

    /** The ad-free status. */
    public app.sheet.AdFreeStatus b() {
        return adFreeStatus;
    }
}
