package compare;

import androidx.recyclerview.widget.DiffUtil;

/**
 * A list differ's item callback told in two questions: isSame (the same item, e.g. the same id)
 * and isEqual (the same contents, so the row need not be redrawn).
 */
public abstract class ComparerBase extends DiffUtil.ItemCallback<Object> {

    public abstract boolean isSame(Object leftOperand, Object rightOperand);

    public abstract boolean isEqual(Object leftOperand, Object rightOperand);

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isEqual(oldItem, newItem);
    }
}
