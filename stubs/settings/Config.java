package settings;

/** Stand-in for the Open Measurement SDK's volume publisher configuration (no settings are read). */
public final class Config {
}
