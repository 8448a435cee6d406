/*
 * Fixed map from English language names, written for reading, to upper-case identifiers, built
 * once when the class loads. Each identifier is the name in capitals with spaces turned into
 * underscores and parentheses dropped, so "Cantonese (Yue)" becomes CANTONESE_YUE, "Persian
 * (Farsi)" becomes PERSIAN_FARSI and "Brazilian Portuguese" becomes BRAZILIAN_PORTUGUESE.
 */
package com.qualeren.sdk.internal;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class LanguageNames {
    /**
     * Lookups use String.equals, so a key matches only with the exact case and spacing listed:
     * "english" or "Persian(Farsi)" return null, while "English" returns ENGLISH.
     */
    public static final Map languageNames;

    static {
        // Near-synonyms stay separate entries with their own values: Chinese, Mandarin and
        // Mandarin Chinese map to three different identifiers, and Slovene and Slovenian to two,
        // so code comparing identifiers must treat them as different languages. The keys are
        // listed alphabetically and none repeats, so no pair overwrites another.
        languageNames = MapsKt.mapOf(new Pair[] { new Pair("Albanian", "ALBANIAN"), new Pair("Arabic", "ARABIC"), new Pair("Armenian", "ARMENIAN"), new Pair("Awadhi", "AWADHI"), new Pair("Azerbaijani", "AZERBAIJANI"), new Pair("Bashkir", "BASHKIR"), new Pair("Basque", "BASQUE"), new Pair("Belarusian", "BELARUSIAN"), new Pair("Bengali", "BENGALI"), new Pair("Bhojpuri", "BHOJPURI"), new Pair("Bosnian", "BOSNIAN"), new Pair("Brazilian Portuguese", "BRAZILIAN_PORTUGUESE"), new Pair("Bulgarian", "BULGARIAN"), new Pair("Cantonese (Yue)", "CANTONESE_YUE"), new Pair("Catalan", "CATALAN"), new Pair("Chhattisgarhi", "CHHATTISGARHI"), new Pair("Chinese", "CHINESE"), new Pair("Croatian", "CROATIAN"), new Pair("Czech", "CZECH"), new Pair("Danish", "DANISH"), new Pair("Dogri", "DOGRI"), new Pair("Dutch", "DUTCH"), new Pair("English", "ENGLISH"), new Pair("Estonian", "ESTONIAN"), new Pair("Faroese", "FAROESE"), new Pair("Finnish", "FINNISH"), new Pair("French", "FRENCH"), new Pair("Galician", "GALICIAN"), new Pair("Georgian", "GEORGIAN"), new Pair("German", "GERMAN"), new Pair("Greek", "GREEK"), new Pair("Gujarati", "GUJARATI"), new Pair("Haryanvi", "HARYANVI"), new Pair("Hindi", "HINDI"), new Pair("Hungarian", "HUNGARIAN"), new Pair("Indonesian", "INDONESIAN"), new Pair("Irish", "IRISH"), new Pair("Italian", "ITALIAN"), new Pair("Japanese", "JAPANESE"), new Pair("Javanese", "JAVANESE"), new Pair("Kannada", "KANNADA"), new Pair("Kashmiri", "KASHMIRI"), new Pair("Kazakh", "KAZAKH"), new Pair("Konkani", "KONKANI"), new Pair("Korean", "KOREAN"), new Pair("Kyrgyz", "KYRGYZ"), new Pair("Latvian", "LATVIAN"), new Pair("Lithuanian", "LITHUANIAN"), new Pair("Macedonian", "MACEDONIAN"), new Pair("Maithili", "MAITHILI"), new Pair("Malay", "MALAY"), new Pair("Maltese", "MALTESE"), new Pair("Mandarin", "MANDARIN"), new Pair("Mandarin Chinese", "MANDARIN_CHINESE"), new Pair("Marathi", "MARATHI"), new Pair("Marwari", "MARWARI"), new Pair("Min Nan", "MIN_NAN"), new Pair("Moldovan", "MOLDOVAN"), new Pair("Mongolian", "MONGOLIAN"), new Pair("Montenegrin", "MONTENEGRIN"), new Pair("Nepali", "NEPALI"), new Pair("Norwegian", "NORWEGIAN"), new Pair("Oriya", "ORIYA"), new Pair("Pashto", "PASHTO"), new Pair("Persian (Farsi)", "PERSIAN_FARSI"), new Pair("Polish", "POLISH"), new Pair("Portuguese", "PORTUGUESE"), new Pair("Punjabi", "PUNJABI"), new Pair("Rajasthani", "RAJASTHANI"), new Pair("Romanian", "ROMANIAN"), new Pair("Russian", "RUSSIAN"), new Pair("Sanskrit", "SANSKRIT"), new Pair("Santali", "SANTALI"), new Pair("Serbian", "SERBIAN"), new Pair("Sindhi", "SINDHI"), new Pair("Sinhala", "SINHALA"), new Pair("Slovak", "SLOVAK"), new Pair("Slovene", "SLOVENE"), new Pair("Slovenian", "SLOVENIAN"), new Pair("Spanish", "SPANISH"), new Pair("Ukrainian", "UKRAINIAN"), new Pair("Urdu", "URDU"), new Pair("Uzbek", "UZBEK"), new Pair("Vietnamese", "VIETNAMESE"), new Pair("Welsh", "WELSH"), new Pair("Wu", "WU") });
    }
}
