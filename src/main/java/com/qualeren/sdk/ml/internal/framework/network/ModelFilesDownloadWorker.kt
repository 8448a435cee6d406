package com.qualeren.sdk.ml.internal.framework.network

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.qualeren.sdk.ml.internal.framework.cache.CacheDirectory
import com.qualeren.sdk.ml.internal.framework.cache.ZipExtractor
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import storage.EncryptedPrefsFile
import java.util.concurrent.TimeUnit

/**
 * The periodic download job of one model's files (scheduled by the files libraries with the input
 * MODEL_NAME, MODEL_FILE_URL and MODEL_VERSION). It reads the version file
 * `<MODEL_FILE_URL><MODEL_VERSION>` (e.g. ".../versions-98.txt"), whose first non-blank line names
 * the newest version. When that differs from the version stored for the model (key
 * "<model>-version" in the ML SDK's encrypted version preferences, read by VersionPreferences),
 * it downloads `<MODEL_FILE_URL><version>.zip`, unpacks it into filesDir/<folder>/<model> and then
 * stores the new version, so the model reloads its files on the next deinitialize/initialize.
 * Network and unzip failures are retried by WorkManager.
 */
abstract class ModelFilesDownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /** The folder under filesDir that holds one subfolder per model, e.g. "tensorflow". */
    protected abstract val folder: String

    open fun fileNameFor(id: String): String = "model_$id.zip"

    override fun doWork(): Result {
        val modelName = inputData.getString(KEY_MODEL_NAME) ?: return Result.failure()
        val modelFileUrl = inputData.getString(KEY_MODEL_FILE_URL) ?: return Result.failure()
        val versionFileName = inputData.getString(KEY_MODEL_VERSION) ?: return Result.failure()
        return try {
            val service = downloadService(modelFileUrl)
            val latest = service.download(modelFileUrl + versionFileName).execute().let { response ->
                if (!response.isSuccessful) return Result.retry()
                response.body()?.use { body ->
                    body.string().lineSequence().map { it.trim() }.firstOrNull { it.isNotEmpty() }
                }
            } ?: return Result.retry()
            val preferences = versionPreferences()
            val directory = CacheDirectory(applicationContext.filesDir, "$folder/$modelName")
            if (latest == preferences.getVersion(modelName) && directory.directory.exists()) {
                return Result.success()
            }
            val response = service.download("$modelFileUrl$latest.zip").execute()
            val body = response.body()
            if (!response.isSuccessful || body == null) return Result.retry()
            if (!ZipExtractor.unzip(body, directory)) return Result.retry()
            preferences.sharedPreferences.edit().putString("$modelName-version", latest).apply()
            Result.success()
        } catch (e: java.io.IOException) {
            Result.retry()
        }
    }

    /** The download service, its requests signed with the app's user agent; base is the model folder URL. */
    private fun downloadService(baseUrl: String): DownloadService {
        val userAgent = NetworkUserAgent(applicationContext).userAgent
        val client = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
            }
            .build()
        return Retrofit.Builder().baseUrl(baseUrl).client(client).build().create(DownloadService::class.java)
    }

    /** The ML SDK's encrypted version preferences, opened the same way the SDK opens them. */
    private fun versionPreferences(): VersionPreferences {
        val context = applicationContext
        val spec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
            .setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding")
            .setKeySize(256)
            .build()
        val masterKey = s4.d_2(context).b(spec).a()
        return VersionPreferences(s4.b_2.a(context, EncryptedPrefsFile(context).name, masterKey))
    }

    companion object {
        const val KEY_MODEL_NAME = "MODEL_NAME"
        const val KEY_MODEL_FILE_URL = "MODEL_FILE_URL"
        const val KEY_MODEL_VERSION = "MODEL_VERSION"
    }
}
