/*
 * Nine KeyFactory constants, built once at class load with consecutive arguments 19 through 27.
 * The components pass these same instances into their providers rather than creating new ones.
 */
package app.di2;

import app.keys.KeyFactory;

public abstract class ModuleKeys {
    public static final KeyFactory keyA = new KeyFactory(19);
    public static final KeyFactory keyB = new KeyFactory(20);
    public static final KeyFactory keyC = new KeyFactory(21);
    public static final KeyFactory keyD = new KeyFactory(22);
    public static final KeyFactory keyE = new KeyFactory(23);
    public static final KeyFactory keyF = new KeyFactory(24);
    public static final KeyFactory keyG = new KeyFactory(25);
    public static final KeyFactory keyH = new KeyFactory(26);
    public static final KeyFactory keyI = new KeyFactory(27);
}
