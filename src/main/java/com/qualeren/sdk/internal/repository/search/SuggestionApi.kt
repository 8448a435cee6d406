/*
 * Retrofit call that streams the response body from a full URL passed with each request.
 */
package com.qualeren.sdk.internal.repository.search

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import okhttp3.ResponseBody

internal interface SuggestionApi {
  @GET
  @Streaming
  suspend fun getSuggestions(@Url url: String): ResponseBody
}
