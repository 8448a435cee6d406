/*
 * Abstract binding for a panel with an ABC bar, a drag handle, an error area, a fixture list and
 * one included live-fixture binding. The constructor locates no views itself: it passes 1, the
 * root view and the component object to BindingInflater, then copies each view it was given into a
 * final field. Two extra fields expose the error group and the fixture list under a second name.
 */
package app.livescore.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.qualeren.keyboard.framework.AbcBarView;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;

import databinding.BindingInflater;

public abstract class AbcBarPanelBinding extends BindingInflater {
    public static final int layoutVariant = 0;
    public final AbcBarView abcBar;
    public final View draggableView;
    public final Group errorGroup;
    public final View errorBottomLine;
    public final TextView errorText;
    public final ExpandableRecyclerView fixturesRecyclerView;
    public final TextView noUpcomingMatchesText;
    public final LiveFixtureBinding liveFixtureBinding;
    /** The error group and the fixture list under the names the network handler reads. */
    public final View errorLayout;
    public final View contentView;

    /**
     * obj is the component and view is the root. Every other argument must already be an inflated
     * view, because the constructor only stores them and never looks any up.
     */
    public AbcBarPanelBinding(Object obj, View view, AbcBarView abcBarView, View view2, Group group, View view3, TextView textView, ExpandableRecyclerView expandableRecyclerView, TextView textView2, LiveFixtureBinding liveFixtureBinding) {
        super(1, view, obj);
        this.abcBar = abcBarView;
        this.draggableView = view2;
        this.errorGroup = group;
        this.errorBottomLine = view3;
        this.errorText = textView;
        this.fixturesRecyclerView = expandableRecyclerView;
        this.noUpcomingMatchesText = textView2;
        this.liveFixtureBinding = liveFixtureBinding;
        // errorLayout and errorGroup are the same Group object, and contentView and
        // fixturesRecyclerView are the same list. Showing or hiding through either name therefore
        // changes the one shared view.
        this.errorLayout = group;
        this.contentView = expandableRecyclerView;
    }
}
