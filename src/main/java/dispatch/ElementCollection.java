/*
 * Builds the bracketed, comma-separated text form of any subclass, turning each element into text
 * with a kind-0 SwitchedFunction bound to this collection.
 */
package dispatch;

import java.util.AbstractCollection;

/** A read-only collection whose text form shows itself as "(this)". */
public abstract class ElementCollection<E> extends AbstractCollection<E> {
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        SwitchedFunction toText = new SwitchedFunction(this, 0);
        boolean first = true;
        for (E e : this) {
            // An empty collection gives "[]", and a single element gets no comma.
            if (!first)
                sb.append(", ");
            sb.append(toText.invoke(e));
            first = false;
        }
        return sb.append(']').toString();
    }
}
