/*
 * Gson model holding the mentor list read from the "data" key.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MentorListWrapperEntity {
    @SerializedName("data") private List<MentorEntity> mentors;

    public List<MentorEntity> getMentors() {
        return mentors;
    }
}
