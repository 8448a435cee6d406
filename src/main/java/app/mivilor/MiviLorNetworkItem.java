/*
 * A feed item that also records the ItemType of the network it came from. The presenter maps the
 * ordinal of that type to a filter tab, and url and date are checked for null after the super
 * call.
 */
package app.mivilor;

import app.mivilor.model.ItemType;
import app.util.Intrinsics;

public final class MiviLorNetworkItem extends MiviLorItem {
    public final ItemType networkType;

    public MiviLorNetworkItem(ItemType networkType, String title, String url, String imageUrl, String date) {
        super(title, url, imageUrl, date);
        Intrinsics.checkParameterNotNull(url, "url");
        Intrinsics.checkParameterNotNull(date, "date");
        this.networkType = networkType;
    }
}
