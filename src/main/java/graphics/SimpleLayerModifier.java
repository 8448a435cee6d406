package graphics;

import kotlin.jvm.functions.Function1;

/** A layer modifier with fixed layer properties, applied through layerBlock. */
public final class SimpleLayerModifier {
    public Function1<Object, Object> layerBlock;

    public SimpleLayerModifier(Function1<Object, Object> layerBlock) {
        this.layerBlock = layerBlock;
    }
}
