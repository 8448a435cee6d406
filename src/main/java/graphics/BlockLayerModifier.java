package graphics;

import kotlin.jvm.functions.Function1;

/** A layer modifier whose layer properties are set by a block. */
public final class BlockLayerModifier {
    public Function1<Object, Object> layerBlock;

    public BlockLayerModifier(Function1<Object, Object> layerBlock) {
        this.layerBlock = layerBlock;
    }
}
