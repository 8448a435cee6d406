/*
 * Writes one value to the wrapped y_2, chosen by its runtime type: strings through m, numbers
 * through l, booleans through the x_2 cast, and anything else as its string form.
 */
package com.qualeren.sdk.internal.framework.api.response;

import am.l_2;

import jk.x_2;
import jk.y_2;

import nl.r_2;

import zl.k_2;

public final class ValueWriterAction extends l_2 implements k_2 {
    public final y_2 writer;

    public ValueWriterAction(y_2 jsonWriter) {
        super(1);
        this.writer = jsonWriter;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj instanceof String) {
            this.writer.m((String) obj);
        } else if (obj instanceof Number) {
            this.writer.l((Number) obj);
        } else if (obj instanceof Boolean) {
            Boolean value = (Boolean) obj;
            // This cast requires the wrapped writer to be an x_2; any other writer type throws
            // ClassCastException here.
            x_2 jsonUtf8Writer = (x_2) this.writer;
            if (value == null) {
                jsonUtf8Writer.i();
            } else {
                jsonUtf8Writer.getClass();
                jsonUtf8Writer.n(value);
            }
        } else {
            y_2 jsonWriter = this.writer;
            StringBuilder sb = new StringBuilder();
            sb.append(obj);
            jsonWriter.m(sb.toString());
        }
        return r_2.a;
    }
}
