/*
 * Shows a popup menu from a coroutine body. invoke builds a fresh copy through create, which
 * carries over the same menu and widget with the new completion. It then runs that copy's
 * invokeSuspend, which calls PopupMenu.show on the captured menu.
 */
package com.qualeren.sdk.search;

import android.widget.PopupMenu;

/** Coroutine launched on the search widget's scope that shows its settings popup menu. */
public final class ShowMenuCoroutine extends tl.i_2 implements zl.n_2 {
    public final PopupMenu menu;
    public final MochaSearchWidget widget;

    public ShowMenuCoroutine(PopupMenu menu, MochaSearchWidget widget, rl.e_2 completion) {
        super(2, completion);
        this.menu = menu;
        this.widget = widget;
    }

    @Override
    public final rl.e_2 create(Object value, rl.e_2 completion) {
        // Each run gets its own instance, so the captured menu and widget are passed on unchanged.
        return new ShowMenuCoroutine(this.menu, this.widget, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((ShowMenuCoroutine) create(value, (rl.e_2) value1)).invokeSuspend(nl.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        com.bumptech.glide.d_2.J1(value);
        this.menu.show();
        return nl.r_2.a;
    }
}
