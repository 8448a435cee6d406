/*
 * A four-argument function object whose kind selects one of two jobs. Kind 0 loads a Typeface
 * through a FontCache's loader. It first sets up the loader's builder, then loads a request built
 * from the same values, using the resolved style. Any other kind binds a query tracer and then
 * builds an SQLiteCursor from the driver, edit table and query.
 */
package fonts

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import cache.CacheWrapper
import database.QueryTraceWrapper
import font.FontLoader
import font.FontRequest
import font.FontRequestImpl
import font.FontStyleKey
import font.FontSuccess
import font.StyleValue
import font.WeightValue
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import query.QueryTracer

class FontLookupFunction(
  val target: Any,
  val kind: Int,
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

  override fun invoke(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
  ): Any {
    return when (kind) {
      0 -> {
        val family = first as FontRequest
        val style = second as FontStyleKey
        val weight = third as WeightValue
        val italic = fourth as StyleValue
        val cache = target as FontCache
        val loader = cache.loader as FontLoader
        val builder = loader.builder
        builder.setFamily(family)
        // The resolved key, not the raw style argument, goes into the request below.
        val styleKey = builder.resolveStyle(style)
        builder.setWeight(weight)
        builder.setItalic(italic)

        val result = loader.load(
          FontRequestImpl(
            family,
            styleKey,
            weight,
            italic,
            null,
          ),
        )

        // A result that is not a FontSuccess becomes the new head of the cache's wrapper chain,
        // linked to the previous head, and its wrapped value is returned as the Typeface.
        if (result !is FontSuccess) {
          val wrapper = CacheWrapper(result, cache.cacheWrapper)
          cache.cacheWrapper = wrapper
          wrapper.value as Typeface
        } else {
          result.value as Typeface
        }
      }
      else -> {
        val database = first as SQLiteDatabase?
        val driver = second as SQLiteCursorDriver?
        val editTable = third as String?
        val query = fourth as SQLiteQuery?
        val tracer = target as QueryTracer
        // A null query throws here, before any cursor is built; the tracer is always bound before
        // the cursor is created.
        tracer.bindTo(QueryTraceWrapper(query!!))
        SQLiteCursor(driver, editTable, query)
      }
    }
  }
}
