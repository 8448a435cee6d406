/*
 * Mutable pair of ints implementing ak.a_2; IntTripleExtended extends it.
 */
package app.mivilor.model;

import ak.a_2;

public class IntPair implements a_2 {
    public int first;
    public int second;
}
