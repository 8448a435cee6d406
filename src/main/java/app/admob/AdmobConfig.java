/*
 * Holds an ad unit's settings: whether it is enabled, its ad unit id, and the minutes between
 * refreshes. equals compares all three fields, hashCode combines them, and toString prints them as
 * name=value pairs.
 */
package app.admob;

public final class AdmobConfig {
   public final String adId;
   public final boolean enabled;
   public final int refreshFrequencyMinutes;

   /**
    * Defaults: disabled, a fixed ad unit id, and 30 minutes between refreshes.
    */
   public AdmobConfig() {
      this.enabled = false;
      this.adId = "ca-app-pub-0000000000000000/0000000000";
      this.refreshFrequencyMinutes = 30;
   }

   /** A config with the given settings (the data class's full constructor, which the defaults stand for). */
   public AdmobConfig(boolean enabled, String adId, int refreshFrequencyMinutes) {
      this.enabled = enabled;
      this.adId = adId;
      this.refreshFrequencyMinutes = refreshFrequencyMinutes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdmobConfig)) {
         return false;
      } else {
         AdmobConfig config = (AdmobConfig)other;
         boolean enabled = this.enabled;
         boolean otherEnabled = config.enabled;
         // When enabled differs, the result is false without looking at adId or the minutes.
         return enabled == otherEnabled ? gg.h_2.b(this.adId, config.adId) && this.refreshFrequencyMinutes == config.refreshFrequencyMinutes : false;
      }
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are Boolean.hashCode's values for true and false. That term times 31 is
      // passed to a_2.j together with adId and 31, and refreshFrequencyMinutes is added to the
      // result.
      return com.google.android.gms.internal.ads.a_2.j(this.adId, (this.enabled ? 1231 : 1237) * 31, 31) + this.refreshFrequencyMinutes;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AdmobConfig(enabled=");
      builder.append(this.enabled);
      builder.append(", adId=");
      builder.append(this.adId);
      builder.append(", refreshFrequencyMinutes=");
      builder.append(this.refreshFrequencyMinutes);
      builder.append(')');
      return builder.toString();
   }
}
