package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.emoji.FunctionRefAdapter;
import app.emoji.SearchController;

/**
 * Focus listener of a search field, chosen by kind. Kind 2 (a SearchController's search field):
 * while the field has focus the keyboard types into it and its text goes to the controller's
 * onQueryChanged (its panel moves above the keys), and when it loses focus typing goes back to the app's field; the controller remembers the state in searchFocused so refresh can re-bind.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    public FocusChangeHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 2: {
                SearchController controller = (SearchController) this.owner;
                controller.searchFocused = hasFocus;
                if (hasFocus) {
                    controller.editor.attachInput((TextView) view, new FunctionRefAdapter(controller, 2));
                    // The panel makes room for the keys (ViewsHandlerImpl.showContent).
                    if (controller.screen != null) {
                        controller.screen.showContentPreview();
                    }
                } else {
                    controller.editor.detachInput();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown focus handler kind " + this.kind);
        }
    }
}
