/*
 * A mutable set of layer properties with identity defaults: scale and alpha 1, translations and
 * rotations 0, camera distance 8, and the transform origin at Navigator.CENTER.
 */
package app.graphics;

/** The layer properties a graphics-layer modifier applies to its content. */
public class LayerModifierNode {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0F;
    public long transformOrigin = Navigator.CENTER;
    /**
     * Stays null until a shape is assigned.
     */
    public OutlineShape shape;
    public boolean clip;
    public long ambientShadowColor = 0xFF000000L << 32;
    public long spotShadowColor = 0xFF000000L << 32;
    public int compositingStrategy;
}
