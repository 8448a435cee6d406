/*
 * A zero-argument callback that hands one ChatItem to a callback on a CustomStyleItemView. The
 * owner, the entry and the id are fixed at construction and never change afterwards. invoke runs
 * runEntryAction and returns Unit, so each call passes the same captured entry.
 */
package app.tooltip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.chat.controller.ChatItem;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EntryActionRunner extends Lambda implements Function0 {
    public final int id;
    public final CustomStyleItemView owner;
    public final ChatItem entry;

    public EntryActionRunner(CustomStyleItemView owner, ChatItem entry, int id) {
        super(0);
        this.id = id;
        this.owner = owner;
        this.entry = entry;
    }

    // The id selects which of the owner's callbacks receives the entry
    public final void runEntryAction() {
        int id = this.id;
        ChatItem entry = this.entry;
        CustomStyleItemView owner = this.owner;
        // Ids 0 and 2 both reach onEditClicked, while 1 and every other value, such as 3 or -1,
        // reach onSelectionChanged.
        switch (id) {
            case 0:
                {
                    Function1 onEditClicked = owner.onEditClicked;
                    onEditClicked.invoke(entry);
                    return;
                }
            case 1:
                {
                    Function1 onSelectionChanged = owner.onSelectionChanged;
                    onSelectionChanged.invoke(entry);
                    return;
                }
            case 2:
                {
                    Function1 onEditClicked = owner.onEditClicked;
                    onEditClicked.invoke(entry);
                    return;
                }
            default:
                {
                    Function1 onSelectionChanged = owner.onSelectionChanged;
                    onSelectionChanged.invoke(entry);
                    return;
                }
        }
    }

    /**
     * Every branch calls runEntryAction and returns Unit; the id only matters inside
     * runEntryAction.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                runEntryAction();
                return unit;
            case 1:
                runEntryAction();
                return unit;
            case 2:
                runEntryAction();
                return unit;
            default:
                runEntryAction();
                return unit;
        }
    }
}
