/*
 * Wraps a layout whose root is a FrameLayout and exposes its finish button and spinner frame. Both
 * inflate methods inflate without attaching. They add the root to the parent themselves only when
 * asked, then hand the root to bind, which looks up both views by id.
 */
package com.redraw.keyboard.theme.t3dkeyboardnew2017version.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/** View binding over layout mocha_activation_success_fragment: the finish button and the spinner overlay. */
public final class MochaActivationSuccessFragmentBinding implements ViewBinding {
    private final FrameLayout root;
    public final Button finishButton;
    public final FrameLayout spinner;

    private MochaActivationSuccessFragmentBinding(FrameLayout root, Button finishButton, FrameLayout spinner) {
        this.root = root;
        this.finishButton = finishButton;
        this.spinner = spinner;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static MochaActivationSuccessFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MochaActivationSuccessFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root and not the parent.
        // parent can be null only when attachToParent is false, because addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.mocha_activation_success_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first bound view the layout lacks. */
    public static MochaActivationSuccessFragmentBinding bind(View root) {
        // id always holds the id currently being looked up, so the exception names the view that
        // was not found. For example, if the button is found but the spinner is not, the message
        // names the spinner.
        int id = R.id.finishButton;
        Button finishButton = root.findViewById(id);
        if (finishButton != null) {
            id = R.id.spinner;
            FrameLayout spinner = root.findViewById(id);
            if (spinner != null) {
                // The cast requires the layout's root to be a FrameLayout.
                return new MochaActivationSuccessFragmentBinding((FrameLayout) root, finishButton, spinner);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
