package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The SDK backend's Retrofit service, created from the graph's Retrofit instance: the AI text
 * assistant's calls (RemoteApiCaller), with JSON objects as bodies and answers.
 */
interface ApiService {
    @GET("assistant/topics/{topicId}")
    suspend fun topic(@Path("topicId") topicId: String): Map<String, Any?>

    @GET("assistant/read-aloud")
    suspend fun readAloud(): Map<String, Any?>

    @POST("assistant/chat")
    suspend fun chat(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>

    @POST("assistant/completions")
    suspend fun completion(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any?>
}
