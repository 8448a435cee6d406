package app.clicks;

import android.view.View;

import app.emoji.BaseVibesView;

/**
 * A search panel view's click handler (kind 15, the search back button): runs the panel's close
 * action, which resets the query and dismisses the search bar.
 */
public final class ClickListener implements View.OnClickListener {
    public final BaseVibesView view;
    public final int kind;

    public ClickListener(BaseVibesView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        view.getAnimationConfig().invoke();
    }
}
