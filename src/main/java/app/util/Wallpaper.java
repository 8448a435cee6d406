/*
 * Immutable value for one wallpaper, made of a required id and thumbnail and url strings. equals,
 * hashCode and toString all use these three fields.
 */
package app.util;

import text.SqlBuilders;

import app.util.h_2;

public final class Wallpaper {

  public final String id;

  public final String thumbnail;

  public final String url;

  public Wallpaper(String id, String thumbnail, String url) {
    h_2.i(id, "id");
    this.id = id;
    this.thumbnail = thumbnail;
    this.url = url;
  }

  @Override public final boolean equals(Object obj) {

    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Wallpaper)) {
      return false;
    }
    Wallpaper other = (Wallpaper) obj;
    // All three fields must match, so entries with the same id but different urls are unequal.
    if (!h_2.b(this.id, other.id)) {
      return false;
    }
    if (!h_2.b(this.thumbnail, other.thumbnail)) {
      return false;
    }
    if (!h_2.b(this.url, other.url)) {
      return false;
    }
    return true;
  }

  @Override public final int hashCode() {

    // Requires a non-null url, because url.hashCode() is called directly.
    return this.url.hashCode() + com.google.android.gms.internal.ads.a_2.j(this.thumbnail,
        this.id.hashCode() * 31, 31);
  }

  @Override public final String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("Wallpaper(id=");
    sb.append(this.id);
    sb.append(", thumbnail=");
    sb.append(this.thumbnail);
    sb.append(", url=");
    return SqlBuilders.finish(sb, this.url, ")");
  }

}
