package io;

/** kotlin-reflect's TypeParameterMarker, under the name the code calls. */
public interface i_2 {
}
