/*
 * Gson model of a memo list response.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemoWrapperEntity {

    @SerializedName("ok")
    private boolean ok = false;

    @SerializedName("memo")
    private List<MemoEntity> memoEntities;

    public List<MemoEntity> getMemoEntities() {
        return memoEntities;
    }

    /**
     * Returns the list size, or 0 when the memo key was absent and the list is null.
     */
    public int getMemosCount() {
        return memoEntities != null ? memoEntities.size() : 0;
    }
}
