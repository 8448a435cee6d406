package layout;

import kotlin.jvm.functions.Function1;

/** A measured item that can be placed at a position, optionally on its own layer. */
public abstract class PlaceableItem {
    public abstract void placeAt(int x, int y, float zIndex, Function1<Object, Object> layerBlock);
}
