/*
 * Serializable base for content keys such as ThemeKey and WallpapersKey.
 */
package app.items;

import java.io.Serializable;

public abstract class ContentKey implements Serializable {
}
