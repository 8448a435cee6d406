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
 */
public final class d_2 {
    public final ConstraintLayout a;
    public final View b;
    public final Guideline c;
    public final TextView d;
    public final ImageView e;
    public final TextView f;
    public final View g;
    public final TextView h;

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

    public ConstraintLayout getRoot() {
        return a;
    }
}
