/*
 * Both checks cast the two items to QuickLinksPluginItem and return the same gg.h_2.b comparison,
 * so they never disagree about a pair.
 */
package quicklinks;

import n4.w_2;

public final class QuickLinksDiffCallback extends w_2 {
    @Override
    public final boolean b(Object o, Object o1) {
        QuickLinksPluginItem oldItem = (QuickLinksPluginItem) o;
        QuickLinksPluginItem newItem = (QuickLinksPluginItem) o1;
        return gg.h_2.b(oldItem, newItem);
    }

    @Override
    public final boolean d(Object o, Object o1) {
        QuickLinksPluginItem oldItem = (QuickLinksPluginItem) o;
        QuickLinksPluginItem newItem = (QuickLinksPluginItem) o1;
        return gg.h_2.b(oldItem, newItem);
    }
}
