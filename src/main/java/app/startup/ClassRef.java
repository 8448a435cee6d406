/*
 * Caches, in a static field set at class load, the Class that ActivationLauncher.getActivityClass
 * returns.
 */
package app.startup;

import app.activation.ActivationLauncher;

public abstract class ClassRef {
	public static Class targetClass = ActivationLauncher.getActivityClass();
}
