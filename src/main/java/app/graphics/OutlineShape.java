package app.graphics;

/** A shape that produces the outline for a given size, layout direction and density. */
public interface OutlineShape {
    OutlineBase createOutline(long size, int layoutDirection, Object density);
}
