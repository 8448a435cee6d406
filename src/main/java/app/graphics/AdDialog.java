package app.graphics;

/** The receiver of a graphics-layer block: the properties a layer is drawn with. */
public interface AdDialog {
    void setShadowElevation(float elevation);

    void setShape(OutlineShape shape);

    void setAmbientShadowColor(long color);

    void setSpotShadowColor(long color);
}
