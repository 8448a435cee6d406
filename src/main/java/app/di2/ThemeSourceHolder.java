package app.di2;

import app.sync.status.SyncListenerRegistry;

/**
 * Each registry gets its own selector, so vibes and themes never share a mapping.
 */
public final class ThemeSourceHolder {
    public final SyncListenerRegistry vibes;
    public final SyncListenerRegistry themes;

    public ThemeSourceHolder() {
        SyncStatusMapper selector1 = SyncStatusMapper.VIBES_MAPPER;
        SyncListenerRegistry syncVibes = new SyncListenerRegistry(selector1);
        this.vibes = syncVibes;
        SyncStatusMapper selector = SyncStatusMapper.THEMES_MAPPER;
        SyncListenerRegistry syncThemes = new SyncListenerRegistry(selector);
        this.themes = syncThemes;
    }

    /** The themes registry: the Home tab's primary sync notifier. */
    public final SyncListenerRegistry getPrimary() {
        return this.themes;
    }

    /** The vibes registry: the Home tab's secondary sync notifier. */
    public final SyncListenerRegistry getSecondary() {
        return this.vibes;
    }
}
