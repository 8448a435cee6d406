/*
 * Declares typed references to the views of a panel layout: an AbcBarView, a background image, an
 * error group with its text and bottom line, and a RecyclerView list. The subclass resolves the
 * views and passes them in, and the constructor stores them once in final fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.framework.AbcBarView;

import databinding.BindingInflater;

public abstract class AbcBarPanelBinding extends BindingInflater {

    public static final int defaultValue = 0;

    public final AbcBarView abcBar;
    public final ImageView background;
    public final Group errorGroup;
    public final View errorBottomLine;
    public final TextView errorText;
    public final RecyclerView list;
    public AbcBarPanelBinding(Object obj, View view, AbcBarView abcBarView, ImageView imageView, Group group, View view2, TextView textView, RecyclerView recyclerView) {
        super(0, view, obj);
        this.abcBar = abcBarView;
        this.background = imageView;
        this.errorGroup = group;
        this.errorBottomLine = view2;
        this.errorText = textView;
        this.list = recyclerView;
    }
}
