package app.mivilor;

/** Settings of the social hub screen as the presenter received them; nothing reads them yet. */
public final class MiviLorConfig {
}
