/*
 * List entry naming a group of items; the id is kept only inside the AnalyticsScreen key, paired
 * with the default screen's name.
 */
package app.model;

import analytics.AnalyticsScreen;
import app.list.ListEntry;
import app.util.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup extends ListEntry {
    public final String name;
    public final List items;
    public final AnalyticsScreen key;

    public ItemGroup(String id, String name, ArrayList items) {
        Intrinsics.checkParameterNotNull(id, "id");
        Intrinsics.checkParameterNotNull(name, "name");
        this.name = name;
        // items is stored as passed, without a copy, and is not null-checked.
        this.items = items;
        this.key = new AnalyticsScreen(AnalyticsScreen.DEFAULT.name, id);
    }
}
