/*
 * Exposes the shared MiviLorSources singleton as the interface constant hub.
 */
package app.mivilor;

public interface MiviLorConstants {
    MiviLorSources hub = MiviLorSources.INSTANCE;
}
