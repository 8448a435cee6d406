/*
 * Immutable value holding a list of quick-link items and a DividerPosition, with equality, hashing
 * and text built from both fields.
 */
package com.qualeren.sdk.search.internal.state;

import kotlin.collections.EmptyList;

import java.util.List;

import app.util.Intrinsics;

public final class QuickLinksState {
    public final List items;
    public final DividerPosition display;

    /**
     * Both arguments pass a not-null check before they are stored.
     */
    public QuickLinksState(List items, DividerPosition display) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(display, "display");
        this.items = items;
        this.display = display;
    }

    /**
     * The default state is an empty list with DividerPosition.NONE.
     */
    public QuickLinksState() {
        this(EmptyList.INSTANCE, DividerPosition.NONE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuickLinksState)) return false;
        QuickLinksState state = (QuickLinksState) other;
        // Items compare as lists, while display compares by reference.
        if (!Intrinsics.safeEquals(items, state.items)) return false;
        return display == state.display;
    }

    @Override
    public final int hashCode() {
        // Combines items.hashCode()*31 with display.hashCode(), matching the two fields compared
        // in equals.
        int hashCode = items.hashCode() * 31;
        return display.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuickLinksState(items=");
        String objects = ", display=";
        sb.append(items).append(objects).append(display).append(')');
        return sb.toString();
    }
}
