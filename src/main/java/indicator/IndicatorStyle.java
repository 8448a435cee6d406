package indicator;

import animation.IndicatorMode;

/** A page indicator's look: dot size and stroke, colours, the selected dot and the animation. */
public final class IndicatorStyle {
    /** Dot radius in px. */
    public float radius;
    /** Outline width in px of unselected dots in FILL mode. */
    public int stroke;
    /** How much larger the selected dot is drawn in the SCALE modes. */
    public float scaleFactor = 1f;
    public int selectedColor;
    public int unselectedColor;
    public int selectedPosition;
    public IndicatorMode animationMode = IndicatorMode.NONE;

    public IndicatorMode getAnimationMode() {
        return animationMode;
    }
}
