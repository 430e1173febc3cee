/*
 * Binders are laid out in the order they are added. A position is found by adding up the binders'
 * counts in that order, and a view type is the binder's index. Every lookup walks the binder list,
 * so counts read during one pass must not change.
 */
package kr.cysalix.android.ui.adapter.base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows its binders one after another: all rows of the first binder, then the second, and so on.
 * The view type of a row is its binder's index in the list.
 */
public class ListBindAdapter extends DataBindAdapter {
    /**
     * Order matters: it fixes both the row order and each binder's view type.
     */
    private final List<DataBinder> binderList = new ArrayList<>();

    @Override
    public int getItemCount() {
        int itemCount = 0;
        for (DataBinder binder : binderList) {
            itemCount += binder.getItemCount();
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Running total of counts: with counts 2 and 3, position 3 is not below 2 but is below 5,
        // so it gets view type 1.
        int itemCount = 0;
        for (int viewType = 0; viewType < binderList.size(); viewType++) {
            itemCount += binderList.get(viewType).getItemCount();
            if (position < itemCount) {
                return viewType;
            }
        }
        // Thrown for any position at or past the total row count, including any position when
        // there are no binders.
        throw new IllegalArgumentException("arg position is invalid");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends DataBinder> T getDataBinder(int viewType) {
        return (T) binderList.get(viewType);
    }

    @Override
    public int getPosition(DataBinder binder, int binderPosition) {
        // indexOf compares with equals, and the first match gives the view type.
        int viewType = binderList.indexOf(binder);
        if (viewType < 0) {
            return -1;
        }
        // Adds the counts of all earlier binders: row 1 of the second binder, after a binder of 2
        // rows, is position 3. binderPosition itself is not checked against the binder's count.
        int position = binderPosition;
        for (int i = 0; i < viewType; i++) {
            position += binderList.get(i).getItemCount();
        }
        return position;
    }

    @Override
    public int getBinderPosition(int position) {
        int binderItemCount;
        // Subtracts whole binders until the rest falls inside one: position 3 with counts 2 and 3
        // becomes 1. A position past the end returns what is left after every subtraction.
        for (int i = 0; i < binderList.size(); i++) {
            binderItemCount = binderList.get(i).getItemCount();
            if (position - binderItemCount < 0) {
                break;
            }
            position -= binderItemCount;
        }
        return position;
    }

    /**
     * Returns the live list; callers that change it must notify the adapter.
     */
    public List<DataBinder> getBinderList() {
        return binderList;
    }

    public void addBinder(DataBinder binder) {
        binderList.add(binder);
    }

    /**
     * Adds in argument order, after any binders already present.
     */
    public void addAllBinder(DataBinder... binders) {
        binderList.addAll(Arrays.asList(binders));
    }
}
