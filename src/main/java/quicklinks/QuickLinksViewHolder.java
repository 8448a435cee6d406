/*
 * Holds one QuickLinksItemView in a typed field. equals and hashCode delegate to that view, so two
 * holders wrapping the same view compare equal, and toString prints it under the name
 * QuickLinksPluginViewHolder.
 */
package quicklinks;

import n4.w1_2;

public final class QuickLinksViewHolder extends w1_2 {
    public final QuickLinksItemView itemView;

    public QuickLinksViewHolder(QuickLinksItemView itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuickLinksViewHolder)) return false;
        QuickLinksViewHolder that = (QuickLinksViewHolder) o;
        return gg.h_2.b(itemView, that.itemView);
    }

    @Override
    public final int hashCode() {
        return itemView.hashCode();
    }

    @Override
    public final String toString() {
        return "QuickLinksPluginViewHolder(view=" + itemView + ")";
    }
}
