package app.admob;

import app.rx.AdSize;

/**
 * Shared instances, built once when the class loads.
 */
public abstract class AdSizes {
   public static final AdSize smallAdSize = new AdSize(28);
   public static final AdSize largeAdSize = new AdSize(29);
}
