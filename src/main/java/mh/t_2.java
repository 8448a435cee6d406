package mh;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Moshi's @JsonClass(generateAdapter), under the name the code calls. */
@Retention(RetentionPolicy.RUNTIME)
public @interface t_2 {
    boolean generateAdapter();
}
