/*
 * Holds direct references to the views of the vibes search screen, so callers reach each one
 * without a lookup by id. An instance only stores the views its constructor is given, and getRoot
 * hands back the layout's root.
 */
package app.mapping;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


/** View binding of R.layout.mocha_vibes_screen: the search screen shared by the vibes panels. */
public final class SearchBinding implements ViewBinding {
    /**
     * The root that getRoot returns. Every other field is a view inside it.
     */
    public final ConstraintLayout rootView;
    public final View abcBar;
    public final View divider;
    public final View dragBar;
    public final View errorBackground;
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once.
     */
    public final Group errorGroup;
    public final RecyclerView errorPlaceholders;
    public final TextView errorText;
    public final View focus;
    /**
     * The only editable view in the binding.
     */
    public final EditText search;
    public final ImageView searchBackButton;
    public final ImageView searchClear;
    public final View searchFieldBox;
    /** The results list: an ExpandableRecyclerView in the layout. */
    public final RecyclerView vibes;

    /**
     * Each argument is stored as given, with no null check. Arguments that share a type (the
     * several plain Views and the two ImageViews) are matched to their fields by position only.
     */
    public SearchBinding(ConstraintLayout rootView, View abcBar, View divider, View dragBar,
            View errorBackground, Group errorGroup, RecyclerView errorPlaceholders,
            TextView errorText, View focus, EditText search, ImageView searchBackButton,
            ImageView searchClear, View searchFieldBox, RecyclerView vibes) {
        this.rootView = rootView;
        this.abcBar = abcBar;
        this.divider = divider;
        this.dragBar = dragBar;
        this.errorBackground = errorBackground;
        this.errorGroup = errorGroup;
        this.errorPlaceholders = errorPlaceholders;
        this.errorText = errorText;
        this.focus = focus;
        this.search = search;
        this.searchBackButton = searchBackButton;
        this.searchClear = searchClear;
        this.searchFieldBox = searchFieldBox;
        this.vibes = vibes;
    }

    /**
     * Returns ConstraintLayout instead of ViewBinding's View, so callers get the concrete root
     * type without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
