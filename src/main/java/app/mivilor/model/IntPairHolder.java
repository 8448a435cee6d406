/*
 * Final mutable pair of ints implementing ak.a_2, with no subclasses.
 */
package app.mivilor.model;

import ak.a_2;

public final class IntPairHolder implements a_2 {
    public int first;
    public int second;
}
