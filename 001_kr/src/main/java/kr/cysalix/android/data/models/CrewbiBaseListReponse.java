/*
 * Generic Gson list response holding a count from "count" and items of type T from "result".
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CrewbiBaseListReponse<T> {
    @SerializedName("count") int count;
    @SerializedName("result") List<T> data;

    public int getCount() {
        return count;
    }

    public List<T> getData() {
        return data;
    }
}
