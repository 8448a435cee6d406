package app.actions;

import app.emoji.FunctionRefAdapter;
import app.emoji.SearchController;
import app.emoji.SearchScreen;
import io.reactivex.functions.Action;

/**
 * Runs when a search panel's item action has completed (kind 2): the search field, detached while
 * the action ran, takes the editor input back if it had the focus.
 */
public final class CompletionAction implements Action {
    public final SearchController controller;
    public final int kind;

    public CompletionAction(SearchController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        SearchScreen screen = controller.screen;
        if (controller.searchFocused && screen != null) {
            controller.editor.attachInput(screen.getSearchField(), new FunctionRefAdapter(controller, 4));
        }
    }
}
