/*
 * Marker interface extending Task without adding members of its own.
 */
package app.mivilor;

import app.keyboard.components.Task;

public interface MiviLorListener extends Task {}
