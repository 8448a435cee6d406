/*
 * Wraps the main app activity layout's root with typed references to its toolbar and bottom
 * navigation. inflate builds the view tree and hands it to bind. bind looks both views up once and
 * refuses to build a binding if either is absent, so holders of an instance can use the fields
 * without null checks.
 */
package com.calsara.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/** View binding over layout main_app_activity: its root, toolbar and bottom navigation. */
public final class MainAppActivityBinding {
    private final View root;
    public final Toolbar toolbar;
    public final BottomNavigationView bottomNavigation;

    private MainAppActivityBinding(View root, Toolbar toolbar, BottomNavigationView bottomNavigation) {
        this.root = root;
        this.toolbar = toolbar;
        this.bottomNavigation = bottomNavigation;
    }

    public View getRoot() {
        return root;
    }

    /**
     * The layout is inflated with no parent and is not attached, so the caller must put getRoot()
     * on screen itself, for example through setContentView.
     */
    public static MainAppActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.main_app_activity, null, false));
    }

    /** Throws NullPointerException naming the first bound view the layout lacks. */
    public static MainAppActivityBinding bind(View root) {
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        if (toolbar == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.toolbar));
        }
        BottomNavigationView bottomNavigation = root.findViewById(R.id.bottom_navigation);
        if (bottomNavigation == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.bottom_navigation));
        }
        return new MainAppActivityBinding(root, toolbar, bottomNavigation);
    }
}
