/*
 * A resizable raw list whose lookup and removal by object reject any argument that is not an
 * Element before delegating to ArrayList. Other argument types never reach the ArrayList search.
 * Adding, getting and indexing are inherited unchanged.
 */
package io;

import fo.Element;

import java.util.ArrayList;

public final class NodeList extends ArrayList implements FixtureHost {
    public NodeList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final boolean contains(Object o) {
        // null also fails the instanceof test, so it is reported as absent here.
        if (!(o instanceof Element)) {
            return false;
        }
        return super.contains((Element) o);
    }

    @Override
    public final int indexOf(Object o) {
        // For null or any non-Element argument this returns -1, the not-found index, without
        // searching.
        if (!(o instanceof Element)) {
            return -1;
        }
        return super.indexOf((Element) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Element)) {
            return -1;
        }
        return super.lastIndexOf((Element) o);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof Element)) {
            return false;
        }
        return super.remove((Element) o);
    }

}
