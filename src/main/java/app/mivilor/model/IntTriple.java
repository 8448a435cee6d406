/*
 * Three mutable ints implementing ak.a_2 directly, not through a base class.
 */
package app.mivilor.model;

import ak.a_2;

public final class IntTriple implements a_2 {
    public int first;
    public int second;
    public int third;
}
