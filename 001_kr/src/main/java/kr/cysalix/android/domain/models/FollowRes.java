/*
 * Mutable pair of a boolean flag and an int count with plain accessors; they start as false and
 * zero until set.
 */
package kr.cysalix.android.domain.models;

public class FollowRes {
    private boolean flag;
    private int count;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
