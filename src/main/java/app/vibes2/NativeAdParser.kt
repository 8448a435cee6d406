/*
 * Builds a GifAd from a native custom-format ad. The media_formats text asset holds JSON whose
 * media_formats object is keyed by format, giving dims entries 0 and 1 and a url.
 */
package app.vibes2

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import org.json.JSONObject

object NativeAdParser {
  fun parseMediaFormat(ad: NativeCustomFormatAd, format: String): GifAd? {
    return try {
      val mediaFormats = ad.getText("media_formats") as String
      val mediaFormatObject = JSONObject(mediaFormats).getJSONObject("media_formats").getJSONObject(format)
      GifAd(
        mediaFormatObject.getJSONArray("dims").getInt(0),
        mediaFormatObject.getJSONArray("dims").getInt(1),
        mediaFormatObject.getString("url"),
        "${ad.getText("id")}"
      )
    } catch (t: Throwable) {
      // A missing asset, bad JSON or absent key yields null rather than an exception.
      null
    }
  }
}
