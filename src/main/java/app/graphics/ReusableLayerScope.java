/*
 * Implements the AdDialog setters with change tracking. Each setter writes only when the new value
 * differs, and then ORs a fixed bit into mutatedFields, so a write of an unchanged value leaves
 * the mask alone.
 */
package app.graphics;

/**
 * A reusable layer scope. Each write of a changed property sets its bit in mutatedFields, so the
 * layer only updates what changed.
 */
public class ReusableLayerScope implements AdDialog {
    /**
     * Bits used here are 32 for shadow elevation, 64 for ambient shadow colour, 128 for spot
     * shadow colour and 8192 for shape; this class sets bits and never clears them.
     */
    public int mutatedFields;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long ambientShadowColor = 0xFF000000L << 32;
    public long spotShadowColor = 0xFF000000L << 32;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0F;
    public long transformOrigin = Navigator.CENTER;
    public OutlineShape shape;
    public boolean clip;
    public int compositingStrategy;

    @Override
    public void setShadowElevation(float elevation) {
        if (shadowElevation != elevation) {
            mutatedFields |= 32;
            shadowElevation = elevation;
        }
    }

    @Override
    public void setAmbientShadowColor(long color) {
        if (ambientShadowColor != color) {
            mutatedFields |= 64;
            ambientShadowColor = color;
        }
    }

    @Override
    public void setSpotShadowColor(long color) {
        if (spotShadowColor != color) {
            mutatedFields |= 128;
            spotShadowColor = color;
        }
    }

    @Override
    public void setShape(OutlineShape shape) {
        // Shapes are compared by reference, so a different but equal shape object still sets the
        // bit.
        if (this.shape != shape) {
            mutatedFields |= 8192;
            this.shape = shape;
        }
    }
}
