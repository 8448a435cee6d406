/*
 * Abstract base for Serializable values that each expose a String key through getKey.
 */
package app.theme2;

import java.io.Serializable;

public abstract class SerializableKey implements Serializable {

  public abstract String getKey();
}
