/*
 * Error response model made of an optional message and optional details, whose body array carries
 * per-entry messages. Each class is marked for a Moshi adapter.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ApiError(
  @Json(name = "message") val message: String?,
  @Json(name = "details") val details: Details?,
) {
  @JsonClass(generateAdapter = true)
  public class Details(
    @Json(name = "body") val body: Array<Body>?,
  ) {
    @JsonClass(generateAdapter = true)
    public class Body(
      @Json(name = "message") val message: String?,
    )
  }
}
