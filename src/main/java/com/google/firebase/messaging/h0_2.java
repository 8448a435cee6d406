package com.google.firebase.messaging;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A posted task whose work is chosen by kind (one class for several short tasks, under the name
 * the code calls). Kind 2: the network changed for the target keyboard (LatinIME); kind 5: scroll
 * the target list back to its first item.
 */
public final class h0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public h0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((com.qualeren.keyboard.inputmethod.latin.LatinIME) target).onNetworkStateChanged();
                break;
            case 5:
                ((RecyclerView) target).scrollToPosition(0);
                break;
            default:
                break;
        }
    }
}
