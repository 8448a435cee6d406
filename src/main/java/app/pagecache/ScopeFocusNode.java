/*
 * Modifier node that, on each placement while enabled, reports to an observer function found
 * through the FontDefaults.defaultFont local. It passes the layout coordinates when the
 * coordinator's tail and the layout are both attached. It passes null when the tail is detached
 * and passes nothing when only the layout is detached. It provides no locals of its own and reads
 * others through LocalLookup.
 */
package app.pagecache;

import kotlin.jvm.functions.Function1;
import layout.Coordinates;
import lookup.LocalLookup;
import modifier.NodeBase;
import modifierlocal.LocalConsumerNode;
import modifierlocal.LocalKey;
import modifierlocal.LocalMaps;
import nodes.Coordinator;
import nodes.PlacementAwareNode;
import provided.ValueMap;

public final class ScopeFocusNode extends NodeBase implements LocalConsumerNode, PlacementAwareNode {
    public boolean enabled;
    public Coordinates lastLayout;

    @Override
    public final void onPlaced(Coordinator coordinates) {
        // Recorded on every placement, enabled or not.
        this.lastLayout = coordinates;
        if (!this.enabled) {
            return;
        }
        boolean isFocused = coordinates.getTail().attached;
        Function1 observer = null;
        if (isFocused) {
            Coordinates layout = this.lastLayout;
            if (layout != null && layout.isAttached()) {
                // The local is only looked up while this node is attached; otherwise no observer
                // is called.
                if (this.attached) {
                    observer = (Function1) LocalLookup.current(this, FontDefaults.defaultFont);
                }
                if (observer != null) {
                    observer.invoke(this.lastLayout);
                    return;
                }
                return;
            }
            return;
        }
        if (this.attached) {
            observer = (Function1) LocalLookup.current(this, FontDefaults.defaultFont);
        }
        if (observer != null) {
            observer.invoke(null);
        }
    }

    @Override
    public final Object getProvided(LocalKey key) {
        return LocalLookup.current(this, key);
    }

    @Override
    public final ValueMap getProvidedValues() {
        return LocalMaps.EMPTY;
    }
}
