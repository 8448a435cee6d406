/*
 * Abstract base for the social hub row holders; it only passes the row view on to ItemHolder.
 */
package app.mivilor;

import android.view.View;

import recycler.ItemHolder;

public abstract class BaseViewHolder extends ItemHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
