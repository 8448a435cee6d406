package themes;

import app.theme2.ThemePreviewResources;

/** A theme bundled with the app: its colours and its preview resources, built once on demand. */
public final class BundledTheme {
    public final ThemeSource source;
    public final ThemePreviewResources resources;
    private boolean loaded;

    public BundledTheme(ThemeSource source, ThemePreviewResources resources) {
        this.source = source;
        this.resources = resources;
    }

    /** Fills the preview resources the first time; later calls do nothing. */
    public synchronized void ensureLoaded() {
        if (!loaded) {
            resources.reload();
            loaded = true;
        }
    }
}
