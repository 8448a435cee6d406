package app.comparison;

import app.util.Intrinsics;

import compare.Comparer;

/**
 * Comparator selected by {@code kind}: {@code 0} compares arbitrary objects,
 * any other value compares strings by content.
 */
public final class SwitchComparator extends Comparer {
    /**
     * 0 selects object mode; every other value, negatives included, selects string mode.
     */
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isSame(Object leftOperand, Object rightOperand) {
        switch (this.kind) {
            case 0:
                // Objects: compare by reference.
                return leftOperand == rightOperand;
            // In string mode, operands that are not Strings throw ClassCastException.
            default:
                // Strings: compare by content.
                return Intrinsics.safeEquals((String) leftOperand, (String) rightOperand);
        }
    }

    @Override
    public final boolean isEqual(Object leftOperand, Object rightOperand) {
        switch (this.kind) {
            // Objects: compared by value through safeEquals, unlike isSame.
            case 0:
                return Intrinsics.safeEquals(leftOperand, rightOperand);
            default:
                // Strings: compare by content.
                return Intrinsics.safeEquals((String) leftOperand, (String) rightOperand);
        }
    }
}
