/*
 * A zero-argument callback that sends one fixed menu choice to the onTextSelectorAction of a
 * TextItemViewHolder. The id given at construction picks the choice, and invoke performs it and
 * returns Unit.
 */
package app.tooltip;

import kotlin.jvm.functions.Function0;

import app.chat.controller.MenuItemType;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TextMenuAction extends Lambda implements Function0 {
    public final int id;
    public final TextItemViewHolder owner;

    public TextMenuAction(TextItemViewHolder owner, int id) {
        super(0);
        this.id = id;
        this.owner = owner;
    }

    /**
     * Maps id 0 to OPEN, 1 to SHARE and 2 to COPY; any other id, including negatives, falls to
     * SELECT_ALL.
     */
    public final void dispatchAction() {
        int id = this.id;
        TextItemViewHolder owner = this.owner;
        switch (id) {
            case 0:
                {
                    owner.onTextSelectorAction.invoke(MenuItemType.OPEN);
                    return;
                }
            case 1:
                {
                    owner.onTextSelectorAction.invoke(MenuItemType.SHARE);
                    return;
                }
            case 2:
                {
                    owner.onTextSelectorAction.invoke(MenuItemType.COPY);
                    return;
                }
            default:
                {
                    owner.onTextSelectorAction.invoke(MenuItemType.SELECT_ALL);
                    return;
                }
        }
    }

    /**
     * Each branch runs dispatchAction and returns Unit, so the id only matters inside
     * dispatchAction.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                dispatchAction();
                return unit;
            case 1:
                dispatchAction();
                return unit;
            case 2:
                dispatchAction();
                return unit;
            default:
                dispatchAction();
                return unit;
        }
    }
}
