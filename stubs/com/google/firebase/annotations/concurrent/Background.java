// Stand-in for Firebase's com.google.firebase.annotations.concurrent.Background, which no registry here serves.
package com.google.firebase.annotations.concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifier of the Firebase executor of this name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Background {
}
