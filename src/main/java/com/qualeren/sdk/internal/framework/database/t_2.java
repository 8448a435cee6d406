package com.qualeren.sdk.internal.framework.database;

import java.io.IOException;
import java.io.OutputStream;

/** An object encoder under the name the code calls: n writes value's encoded form to out. */
public interface t_2 {
    void n(Object value, OutputStream out) throws IOException;
}
