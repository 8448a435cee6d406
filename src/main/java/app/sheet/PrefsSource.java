package app.sheet;

/**
 * The preferences the ad-free cooldown is stored in (see AdsPreferences).
 */
public interface PrefsSource {
}
