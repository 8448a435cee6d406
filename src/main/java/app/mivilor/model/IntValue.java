/*
 * Single mutable int field in a class implementing ak.a_2.
 */
package app.mivilor.model;

import ak.a_2;

public final class IntValue implements a_2 {
    public int value;
}
