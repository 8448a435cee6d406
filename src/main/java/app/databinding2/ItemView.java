package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * View binding of the mocha_jalbedor_text_item_view layout (one chat bubble row: robot icon and
 * indicator, user indicator, text in its background, loading spinner, copy overlay and the
 * copy / paste / recompose actions). The tooltip rows name the same views by their role: the
 * start, retry and end actions are copy, recompose and paste; the bubble background anchors the
 * action row; the robot icon and indicator are the tooltip icon and the tinted image.
 */
public final class ItemView {
    public final ConstraintLayout root;
    public final TextView actionCopy;
    public final TextView actionPaste;
    public final TextView actionRecompose;
    public final Group actions;
    public final View actionsGuideline;
    public final TextView copyOverlay;
    public final ImageView loading;
    public final ImageView robotIcon;
    public final ImageView robotIndicator;
    public final TextView text;
    public final FrameLayout textBackground;
    public final ImageView userIndicator;

    public ItemView(ConstraintLayout root, TextView actionCopy, TextView actionPaste, TextView actionRecompose,
            Group actions, View actionsGuideline, TextView copyOverlay, ImageView loading, ImageView robotIcon,
            ImageView robotIndicator, TextView text, FrameLayout textBackground, ImageView userIndicator) {
        this.root = root;
        this.actionCopy = actionCopy;
        this.actionPaste = actionPaste;
        this.actionRecompose = actionRecompose;
        this.actions = actions;
        this.actionsGuideline = actionsGuideline;
        this.copyOverlay = copyOverlay;
        this.loading = loading;
        this.robotIcon = robotIcon;
        this.robotIndicator = robotIndicator;
        this.text = text;
        this.textBackground = textBackground;
        this.userIndicator = userIndicator;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public TextView getStartAction() {
        return actionCopy;
    }

    public TextView getRetryAction() {
        return actionRecompose;
    }

    public TextView getEndAction() {
        return actionPaste;
    }

    public View getAnchorView() {
        return textBackground;
    }

    public ImageView getTooltipIcon() {
        return robotIcon;
    }

    public ImageView getTintedImage() {
        return robotIndicator;
    }
}
