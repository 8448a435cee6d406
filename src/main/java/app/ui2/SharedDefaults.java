/*
 * Holds one Defaults instance, built with 3, shared across the process.
 */
package app.ui2;

import app.common.Defaults;

public abstract class SharedDefaults {

  public static final Defaults defaults = new Defaults(3);

}
