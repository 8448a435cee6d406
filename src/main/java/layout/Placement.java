package layout;

import kotlin.jvm.functions.Function1;

/** The scope in which measured items are placed. */
public abstract class Placement {

    /**
     * Places item at (x, y) on a layer set up by layerBlock; mask bit 8 means the layer block
     * argument was left out (no layer block).
     */
    public static void placeWithLayer(Placement scope, PlaceableItem item, int x, int y, Function1<Object, Object> layerBlock, int mask) {
        if ((mask & 8) != 0) {
            layerBlock = null;
        }
        item.placeAt(x, y, 0f, layerBlock);
    }
}
