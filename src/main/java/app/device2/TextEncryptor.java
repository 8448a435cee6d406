package app.device2;

/**
 * The browser's text encryptor, created by SettingsItemBinding and carried in ComponentBundle next
 * to the analytics and onboarding preferences. The browser code here only passes it along; no
 * caller encrypts through it.
 */
public final class TextEncryptor {
    public TextEncryptor() {
    }
}
