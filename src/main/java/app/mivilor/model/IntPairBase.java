/*
 * Mutable int pair implementing ak.a_2; base of IntQuad and IntSextet.
 */
package app.mivilor.model;

import ak.a_2;

public class IntPairBase implements a_2 {
    public int first;
    public int second;
}
