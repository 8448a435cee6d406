/*
 * Adds no members; it groups KeyboardComponents as the set ImeComponent supplies.
 */
package app.di2;

import app.keyboard.components.KeyboardComponents;

public interface ImeDependencies extends KeyboardComponents {
}
