package app.tasks;

/** An emoji font configuration backed by a font provider: metadataLoader loads its font. */
public final class FontProviderConfig {
    public final FontMetadataLoader metadataLoader;

    public FontProviderConfig(FontMetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
