package app.chat.controller;

/**
 * Why the assistant cannot take a request right now: no connection, or a request limit of the
 * session was reached. ErrorState holds null while requests are available.
 */
public enum Unavailability {
    NO_INTERNET,
    SESSION_LIMIT
}
