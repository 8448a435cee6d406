package app.mivilor;

import app.keyboard.components.t0_2;

/**
 * Marker type with no members of its own; everything comes from the parent.
 */
public interface MiviLorListener extends t0_2 {}
