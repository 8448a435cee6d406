/*
 * Recycler row holder with a public AdvertController slot that the constructor leaves null, so it
 * must be assigned after construction.
 */
package app.mivilor;

import android.view.View;

import com.qualeren.sdk.adverts.AdvertController;

public final class AdvertViewHolder extends BaseViewHolder {
    public AdvertController adContainer;

    public AdvertViewHolder(View itemView) {
        super(itemView);
    }
}
