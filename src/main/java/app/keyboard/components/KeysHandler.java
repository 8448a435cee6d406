package app.keyboard.components;

/**
 * The keyboard's key handling as the keyboard screens see it; ImeHolder (the IME's own handler)
 * implements it and callers reach the IME through that class.
 */
public interface KeysHandler {
}
