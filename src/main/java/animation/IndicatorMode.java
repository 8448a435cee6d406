package animation;

/** How a page indicator animates the move between selected dots. */
public enum IndicatorMode {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
