package mh;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Moshi's @Json(name), under the name the code calls. */
@Retention(RetentionPolicy.RUNTIME)
public @interface p_2 {
    String name();
}
