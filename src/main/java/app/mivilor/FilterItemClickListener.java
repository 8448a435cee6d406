/*
 * Routes a click on a feed row to one of the adapter's three callbacks, picked by callbackType,
 * with the item and position captured when the listener was built.
 */
package app.mivilor;

import android.view.View;

public final class FilterItemClickListener implements View.OnClickListener {
    public final int callbackType;

    public final MiviLorAdapter owner;

    public final FeedItem item;

    public final int position;

    public FilterItemClickListener(MiviLorAdapter owner, FeedItem item, int position, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int callbackType = this.callbackType;
        int position = this.position;
        FeedItem item = this.item;
        MiviLorAdapter owner = this.owner;
        // 0 shares, 1 is a plain item click and any other value plays. The position passed on is
        // the one captured at construction, not the row's position at click time.
        switch (callbackType) {
            case 0:
                owner.getOnShareClick().invoke(item, position);
                return;
            case 1:
                owner.getOnItemClick().invoke(item, position);
                return;
            default:
                owner.getOnPlayClick().invoke(item, position);
                return;
        }
    }
}
