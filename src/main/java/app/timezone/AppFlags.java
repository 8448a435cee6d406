/*
 * Holds one process-wide AtomicBoolean, initially false.
 */
package app.timezone;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppFlags {

  public static final AtomicBoolean flag = new AtomicBoolean();

}
