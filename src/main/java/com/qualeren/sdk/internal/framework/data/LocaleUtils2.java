package com.qualeren.sdk.internal.framework.data;

import java.util.List;

public abstract class LocaleUtils2 implements zl.n_2 {
    // Returns the part after the underscore of a two-part tag such as "en_US".
    public static String getCountryCode(String locale) {
        List list;
        if (locale != null) {
            list = oo.o_2.B1(locale, new String[]{"_"}, 0, 6);
        } else {
            list = null;
        }
        // A null locale or any split other than exactly two parts gives null.
        if (list == null || list.size() != 2) {
            return null;
        }
        return (String) list.get(1);
    }
}
