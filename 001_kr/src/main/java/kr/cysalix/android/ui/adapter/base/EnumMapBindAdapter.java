/*
 * Each binder is registered under one enum constant, and a row's view type is its constant's
 * ordinal. A subclass supplies the constant at each position and maps ordinals back to constants.
 * Position lookups scan the rows from the start, so each call costs time in proportion to the row
 * count.
 */
package kr.cysalix.android.ui.adapter.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Rows of several binders mixed in any order: the subclass names the row type of each position,
 * and a binder's own row index is the count of earlier rows of the same type.
 */
public abstract class EnumMapBindAdapter<E extends Enum<E>> extends DataBindAdapter {

    /**
     * One binder per constant; putting a second binder under the same constant replaces the first.
     */
    private final Map<E, DataBinder> binderMap = new HashMap<>();

    @Override
    public int getItemCount() {
        // The total is the sum of the binders' counts, so getEnumFromPosition must return each
        // constant exactly as many times as its binder has rows.
        int itemCount = 0;
        for (DataBinder binder : binderMap.values()) {
            itemCount += binder.getItemCount();
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // getEnumFromOrdinal must undo this mapping, or onCreateViewHolder would get the wrong
        // binder.
        return getEnumFromPosition(position).ordinal();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends DataBinder> T getDataBinder(int viewType) {
        return (T) binderMap.get(getEnumFromOrdinal(viewType));
    }

    @Override
    public int getPosition(DataBinder binder, int binderPosition) {
        E targetViewType = null;
        // Finds the binder's constant by identity. If one binder is stored under two constants,
        // the last match in HashMap order wins.
        for (Map.Entry<E, DataBinder> entry : binderMap.entrySet()) {
            if (entry.getValue() == binder) {
                targetViewType = entry.getKey();
            }
        }
        if (targetViewType == null) {
            return -1;
        }
        int count = getItemCount();
        // Counts down the binder's rows as matching positions go by. With types [A,B,A,A], row 2
        // of A is position 3. A row index past the binder's rows returns -1.
        for (int position = 0; position < count; position++) {
            if (getEnumFromPosition(position) == targetViewType) {
                if (binderPosition == 0) {
                    return position;
                }
                binderPosition--;
            }
        }
        return -1;
    }

    @Override
    public int getBinderPosition(int position) {
        E targetViewType = getEnumFromPosition(position);
        int binderPosition = -1;
        // Counts matching types up to and including position, starting from -1. With [A,B,A,A],
        // position 3 sees A at 0, 2 and 3 and returns 2.
        for (int i = 0; i <= position; i++) {
            if (targetViewType == getEnumFromPosition(i)) {
                binderPosition++;
            }
        }
        return binderPosition;
    }

    public void putBinder(E e, DataBinder binder) {
        binderMap.put(e, binder);
    }

    public abstract E getEnumFromPosition(int position);

    public abstract E getEnumFromOrdinal(int ordinal);
}
