/*
 * Row holder that adds nothing to BaseViewHolder beyond passing its view up.
 */
package app.mivilor;

import android.view.View;

public final class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
