/*
 * Serializable base for item keys such as StickersKey and ThemeTypeKey.
 */
package app.items;

import java.io.Serializable;

public abstract class ItemKey implements Serializable {
}
