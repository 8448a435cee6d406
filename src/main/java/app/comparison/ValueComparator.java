/*
 * Abstract comparator type that adds no members of its own to ComparerBase.
 */
package app.comparison;

import compare.ComparerBase;

public abstract class ValueComparator extends ComparerBase {
}
