/*
 * Holds a preference key with an optional Long value; equality compares both fields through
 * gg.h_2.b. hashCode is the key hash times 31 plus the value hash, or plus 0 for a null value, so
 * a null key makes hashCode throw.
 */
package app.bridge;

public final class PreferenceEntry {
  public final String key;

  public final Long value;

  public PreferenceEntry(String key, Long value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PreferenceEntry)) {
      return false;
    }
    PreferenceEntry other = (PreferenceEntry) obj;
    String otherKey = other.key;
    if (!gg.h_2.b(this.key, otherKey)) {
      return false;
    }
    if (!gg.h_2.b(this.value, other.value)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = this.key.hashCode();
    Long value = this.value;
    int valueHash;
    if (value == null) {
      valueHash = 0;
    } else {
      valueHash = value.hashCode();
    }
    // Example: a key hash of 10 with a null value gives 310.
    return i * 31 + valueHash;
  }

  @Override
  public final String toString() {
    return "Preference(key=" + this.key + ", value=" + this.value + ")";
  }
}
