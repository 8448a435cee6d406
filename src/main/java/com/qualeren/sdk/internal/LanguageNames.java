package com.qualeren.sdk.internal;

import base.NamedValue;

import collections.MapUtilsKt;

import java.util.Map;

/**
 * Maps a display name to its constant-style key. Keys are upper-cased, with spaces and brackets
 * turned into underscores. For example, "Cantonese (Yue)" becomes "CANTONESE_YUE" and "Brazilian
 * Portuguese" becomes "BRAZILIAN_PORTUGUESE".
 */
public abstract class LanguageNames {
    public static final Map languageNames;

    static {
        // Lookups need the exact display name: "English" gives "ENGLISH", while "english" finds
        // nothing. Near-synonyms such as "Slovene" and "Slovenian", or "Mandarin" and "Mandarin
        // Chinese", are separate entries with separate keys. Display names must stay unique, since
        // a repeated name would leave one of its keys unreachable.
        languageNames = MapUtilsKt.mapOf(new NamedValue[] { new NamedValue("Albanian", "ALBANIAN"), new NamedValue("Arabic", "ARABIC"), new NamedValue("Armenian", "ARMENIAN"), new NamedValue("Awadhi", "AWADHI"), new NamedValue("Azerbaijani", "AZERBAIJANI"), new NamedValue("Bashkir", "BASHKIR"), new NamedValue("Basque", "BASQUE"), new NamedValue("Belarusian", "BELARUSIAN"), new NamedValue("Bengali", "BENGALI"), new NamedValue("Bhojpuri", "BHOJPURI"), new NamedValue("Bosnian", "BOSNIAN"), new NamedValue("Brazilian Portuguese", "BRAZILIAN_PORTUGUESE"), new NamedValue("Bulgarian", "BULGARIAN"), new NamedValue("Cantonese (Yue)", "CANTONESE_YUE"), new NamedValue("Catalan", "CATALAN"), new NamedValue("Chhattisgarhi", "CHHATTISGARHI"), new NamedValue("Chinese", "CHINESE"), new NamedValue("Croatian", "CROATIAN"), new NamedValue("Czech", "CZECH"), new NamedValue("Danish", "DANISH"), new NamedValue("Dogri", "DOGRI"), new NamedValue("Dutch", "DUTCH"), new NamedValue("English", "ENGLISH"), new NamedValue("Estonian", "ESTONIAN"), new NamedValue("Faroese", "FAROESE"), new NamedValue("Finnish", "FINNISH"), new NamedValue("French", "FRENCH"), new NamedValue("Galician", "GALICIAN"), new NamedValue("Georgian", "GEORGIAN"), new NamedValue("German", "GERMAN"), new NamedValue("Greek", "GREEK"), new NamedValue("Gujarati", "GUJARATI"), new NamedValue("Haryanvi", "HARYANVI"), new NamedValue("Hindi", "HINDI"), new NamedValue("Hungarian", "HUNGARIAN"), new NamedValue("Indonesian", "INDONESIAN"), new NamedValue("Irish", "IRISH"), new NamedValue("Italian", "ITALIAN"), new NamedValue("Japanese", "JAPANESE"), new NamedValue("Javanese", "JAVANESE"), new NamedValue("Kannada", "KANNADA"), new NamedValue("Kashmiri", "KASHMIRI"), new NamedValue("Kazakh", "KAZAKH"), new NamedValue("Konkani", "KONKANI"), new NamedValue("Korean", "KOREAN"), new NamedValue("Kyrgyz", "KYRGYZ"), new NamedValue("Latvian", "LATVIAN"), new NamedValue("Lithuanian", "LITHUANIAN"), new NamedValue("Macedonian", "MACEDONIAN"), new NamedValue("Maithili", "MAITHILI"), new NamedValue("Malay", "MALAY"), new NamedValue("Maltese", "MALTESE"), new NamedValue("Mandarin", "MANDARIN"), new NamedValue("Mandarin Chinese", "MANDARIN_CHINESE"), new NamedValue("Marathi", "MARATHI"), new NamedValue("Marwari", "MARWARI"), new NamedValue("Min Nan", "MIN_NAN"), new NamedValue("Moldovan", "MOLDOVAN"), new NamedValue("Mongolian", "MONGOLIAN"), new NamedValue("Montenegrin", "MONTENEGRIN"), new NamedValue("Nepali", "NEPALI"), new NamedValue("Norwegian", "NORWEGIAN"), new NamedValue("Oriya", "ORIYA"), new NamedValue("Pashto", "PASHTO"), new NamedValue("Persian (Farsi)", "PERSIAN_FARSI"), new NamedValue("Polish", "POLISH"), new NamedValue("Portuguese", "PORTUGUESE"), new NamedValue("Punjabi", "PUNJABI"), new NamedValue("Rajasthani", "RAJASTHANI"), new NamedValue("Romanian", "ROMANIAN"), new NamedValue("Russian", "RUSSIAN"), new NamedValue("Sanskrit", "SANSKRIT"), new NamedValue("Santali", "SANTALI"), new NamedValue("Serbian", "SERBIAN"), new NamedValue("Sindhi", "SINDHI"), new NamedValue("Sinhala", "SINHALA"), new NamedValue("Slovak", "SLOVAK"), new NamedValue("Slovene", "SLOVENE"), new NamedValue("Slovenian", "SLOVENIAN"), new NamedValue("Spanish", "SPANISH"), new NamedValue("Ukrainian", "UKRAINIAN"), new NamedValue("Urdu", "URDU"), new NamedValue("Uzbek", "UZBEK"), new NamedValue("Vietnamese", "VIETNAMESE"), new NamedValue("Welsh", "WELSH"), new NamedValue("Wu", "WU") });
    }
}
