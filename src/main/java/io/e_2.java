package io;

/** kotlin-reflect's KotlinTypeMarker, under the name the code calls. */
public interface e_2 {
}
