package app.admob;

import app.keys.KeyFactory;

/**
 * Shared instances, built once when the class loads: two more of the module's numbered factories
 * (KeyFactory, whose ModuleKeys instances take 19 through 27), here 28 and 29.
 */
public abstract class AdSizes {
   public static final KeyFactory smallAdSize = new KeyFactory(28);
   public static final KeyFactory largeAdSize = new KeyFactory(29);
}
