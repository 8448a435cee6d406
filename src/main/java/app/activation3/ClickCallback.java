/*
 * Click listener that branches on the kind fixed at construction; kind 0 only reads
 * ActivationSuccessFragment.DEFAULT_FLAG into a local and returns, and other kinds do nothing.
 */
package app.activation3;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    public final int kind;

    public ClickCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int flag = ActivationSuccessFragment.DEFAULT_FLAG;
                return;
            }
            default:
        }
    }
}
