/*
 * Suspend wrapper that hands the stored type and id to the SDK's vibes b call and returns its
 * possibly null list.
 */
package app.vibes2

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe

internal class FetchVibeCall(
  private val type: Vibe.Type,
  private val id: String,
) {
  suspend operator fun invoke(): List<*>? {
    return MochaSdk.Vibes().b(type, id)
  }
}
