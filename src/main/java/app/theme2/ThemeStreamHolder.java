/*
 * Carries a theming InputStreamProvider, fixed at construction, as one typed value that other code
 * can take as a dependency.
 */
package app.theme2;

import theming.InputStreamProvider;

/**
 * Holds an InputStreamProvider instance.
 */
public final class ThemeStreamHolder {
  public final InputStreamProvider inputStreamProvider;

  public ThemeStreamHolder(final InputStreamProvider inputStreamProvider) {
    this.inputStreamProvider = inputStreamProvider;
  }
}
