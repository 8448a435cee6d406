package animation;

/** A one-argument function from one value to another (e.g. an animated value's mapping). */
public interface AnimationFunction {
    Object apply(Object value);
}
