package app.nimbus

/**
 * A client that sends Nimbus bid requests. The blocking HTTP client (app.ads.AdClient) is the
 * implementation SendNimbusRequest works with.
 */
interface RequestManager
