/*
 * IOException thrown by NetworkConnectivityInterceptor when no internet connection is reported.
 */
package app.core;

import java.io.IOException;

public final class NetworkUnavailableException extends IOException {
}
