/*
 * Pairs an item list with a default selected screen type and gives the pair value semantics:
 * equals, hashCode and toString all use both final fields.
 */
package providers;

import com.calsara.keyboard.features.mainApp.core.ScreenType;
import app.util.Checks;

import java.util.List;

/**
 * Value holder for a list of items. The selected type is always ScreenType.Home, so in practice two
 * instances differ only in their items.
 */
public final class Configuration2 {
    public final List items;
    public final ScreenType defaultSelectedType;

    public Configuration2(List items) {
        ScreenType defaultSelectedType1 = ScreenType.Home;
        this.items = items;
        this.defaultSelectedType = defaultSelectedType1;
    }

    @Override
    public final boolean equals(Object other) {
        // Items are compared with Checks.safeEquals and the screen type by reference.
        if (this == other) {
            return true;
        } else if (!(other instanceof Configuration2)) {
            return false;
        } else {
            Configuration2 configuration2 = (Configuration2) other;
            if (!Checks.safeEquals(this.items, configuration2.items)) {
                return false;
            } else {
                return this.defaultSelectedType == configuration2.defaultSelectedType;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme, items hash times 31 plus the type's hash; a null
        // items list throws NullPointerException here.
        int itemsHash = this.items.hashCode() * 31;
        return this.defaultSelectedType.hashCode() + itemsHash;
    }

    @Override
    public final String toString() {
        return "Configuration(items=" + this.items + ", defaultSelectedType=" + this.defaultSelectedType + ")";
    }
}
