package app.util2

import android.content.res.AssetManager
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/** Glide's loader factory registry, under the bridge's name. */
typealias MultiLoaderFactory = MultiModelLoaderFactory

/** A loader of some model's data. */
interface Loader

/** Builds a loader from the registry. */
interface LoaderFactory {
    fun build(factory: MultiLoaderFactory): Loader
}

/** Turns raw bytes into the loader's data type. */
interface ByteArrayConverter {
    fun convert(bs: ByteArray): Any
    fun getDataClass(): Class<*>
}

/** Builds the fetcher that opens one asset path. */
interface AssetFetcherFactory {
    fun buildFetcher(manager: AssetManager, path: String): DataFetcher<*>
}

/** Loads the bytes of an asset and hands them out through [converter]. */
class AssetLoader(@JvmField val manager: AssetManager, @JvmField val converter: ByteArrayConverter) : Loader {
    fun load(path: String): Any = converter.convert(manager.open(path).use { it.readBytes() })
}
