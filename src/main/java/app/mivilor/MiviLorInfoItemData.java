/*
 * Pairs a caller-chosen title string resource with a fixed description resource, with value-style
 * equals, hashCode and toString.
 */
package app.mivilor;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class MiviLorInfoItemData {
    public final int titleResource;
    public final int descriptionResource;

    public MiviLorInfoItemData(int titleResource) {
        this.titleResource = titleResource;
        // Every instance gets this same description resource, so only titleResource can differ
        // between instances.
        this.descriptionResource = R.string.mocha_social_hub_info_item_description;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MiviLorInfoItemData)) return false;
        MiviLorInfoItemData that = (MiviLorInfoItemData) other;
        if (this.titleResource != that.titleResource) return false;
        return this.descriptionResource == that.descriptionResource;
    }

    public int hashCode() {
        // Because the description is shared, hashes differ only by title; for example titles 5 and
        // 6 with description 7 give 162 and 193.
        return this.titleResource * 31 + this.descriptionResource;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MiviLorInfoItemData(titleResource=");
        sb.append(this.titleResource);
        sb.append(", descriptionResource=");
        sb.append(this.descriptionResource);
        sb.append(")");
        return sb.toString();
    }
}
