package plugins;

/** The keyboard's plugin manager; privateInstance is the process's instance, null until one is set. */
public final class PluginManager {
    public static PluginManager privateInstance;
}
