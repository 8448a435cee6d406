package app.tooltip;

import kotlin.jvm.functions.Function1;

/**
 * Owner of a chat row's item callbacks: editing an entry and changing the selection, each given
 * the chat item concerned.
 */
public final class CustomStyleItemView {
    public final Function1 onEditClicked;
    public final Function1 onSelectionChanged;

    public CustomStyleItemView(Function1 onEditClicked, Function1 onSelectionChanged) {
        this.onEditClicked = onEditClicked;
        this.onSelectionChanged = onSelectionChanged;
    }
}
