package config

import android.content.Context
import com.qualeren.keyboard.framework.kbconfig.KeyboardConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException

/**
 * Reads the keyboard's initial configuration from the KBConfig.json asset. A missing asset or a
 * JSON null gives the default configuration (medium keys, no flags).
 */
class KeyboardConfigRepository(
    private val context: Context,
    private val moshi: Moshi,
    private val ioDispatcher: CoroutineDispatcher,
) {

    // KeyboardConfig is a Kotlin class, which Moshi reads only through its Kotlin adapter factory.
    private val kotlinMoshi: Moshi by lazy { moshi.newBuilder().addLast(KotlinJsonAdapterFactory()).build() }

    suspend fun fetchConfig(): KeyboardConfig = withContext(ioDispatcher) {
        val json = try {
            context.assets.open(FILE_NAME).bufferedReader().use { it.readText() }
        } catch (e: FileNotFoundException) {
            null
        }
        json?.let { kotlinMoshi.adapter(KeyboardConfig::class.java).fromJson(it) } ?: KeyboardConfig()
    }

    companion object {
        const val FILE_NAME = "KBConfig.json"
    }
}
