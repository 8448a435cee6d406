/*
 * Each method maps every list entry's platform locale to its Java locale, which throws if an entry
 * isn't an AndroidLocale, and passes the array to a_2.h. One method returns that result after
 * a_2.i, and the other assigns it to the paint's textLocales.
 */
package app.locale

import app.compat.AndroidLocale
import app.compat.LocaleList
import app.platform.AndroidTextPaint

internal object LocaleConverter {

    fun encodeLocales(localeList: LocaleList): Any {
        val locales = localeList.map { (it.platformLocale as AndroidLocale).javaLocale }
            .toTypedArray()
        return com.google.crypto.tink.subtle.a_2.i(com.google.crypto.tink.subtle.a_2.h(*locales))
    }

    fun applyTextLocales(textPaint: AndroidTextPaint, localeList: LocaleList) {
        val locales = localeList.map { (it.platformLocale as AndroidLocale).javaLocale }
            .toTypedArray()
        textPaint.textLocales = com.google.crypto.tink.subtle.a_2.h(*locales)
    }
}
