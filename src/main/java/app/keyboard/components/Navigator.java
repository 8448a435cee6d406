package app.keyboard.components;

/** The keyboard's screen navigator (TaskStack is the implementation); callers cast to TaskStack. */
public interface Navigator {
}
