/*
 * Adds no members; MochaSdkComponent implements it as a ComponentProvider.
 */
package app.di2;

import app.scope.ComponentProvider;

public interface SdkComponentProvider extends ComponentProvider {
}
