/*
 * Gson model of the main screen payload in one response. It gathers menu entries, the user,
 * grouped post lists, side menu tags, an apply section link and a teacher gallery list. Each part
 * is read-only and null when its key is absent.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainInfoWrapperEntity {

    @SerializedName("main_menu")
    private List<OrbiMainMenuEntity> orbiMainMenus;

    @SerializedName("user")
    private UserEntity userEntity;

    @SerializedName("post_list")
    private PostWrapper postWrapper;

    @SerializedName("left_menu")
    private LeftMenuEntity leftMenu;

    /**
     * Read from "orbi_apply_section" and exposed through getApplyWebViewLink; it is held as a
     * plain string with no checking.
     */
    @SerializedName("orbi_apply_section")
    private String applyWebviewLink;

    @SerializedName("orbiclass_teacher_gallery")
    private List<TeacherGalleryEntity> teacherGalleries;

    public List<OrbiMainMenuEntity> getOrbiMainMenus() {
        return orbiMainMenus;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public PostWrapper getPostWrapper() {
        return postWrapper;
    }

    public LeftMenuEntity getLeftMenu() {
        return leftMenu;
    }

    public String getApplyWebViewLink() {
        return applyWebviewLink;
    }

    public List<TeacherGalleryEntity> getTeacherGalleries() {
        return teacherGalleries;
    }

    /**
     * Groups posts by section, one list per JSON key. Being a non-static inner class, it is built
     * inside its wrapper. No list gets a default, so callers must handle null for any section
     * missing from the response.
     */
    public class PostWrapper {

        @SerializedName("hotposts")
        List<PostEntity> hotPostEntities;

        @SerializedName("recommends")
        List<PostEntity> recommends;

        @SerializedName("most_commented")
        List<PostEntity> mostCommented;

        @SerializedName("orbi_class")
        List<PostEntity> orbiClass;

        @SerializedName("crewbi")
        List<PostEntity> crewbi;

        @SerializedName("collect")
        List<PostEntity> collect;

        @SerializedName("noti_and_cast")
        List<PostEntity> notiAndCast;

        @SerializedName("course_and_employment")
        List<PostEntity> courseAndEmployment;

        /**
         * Unlike "recommends", which is a list of posts, "recomm" is a single RecommPostsEntity
         * object.
         */
        @SerializedName("recomm")
        RecommPostsEntity recomm;

        public List<PostEntity> getCollect() {
            return collect;
        }

        public List<PostEntity> getCourseAndEmployment() {
            return courseAndEmployment;
        }
        public List<PostEntity> getCrewbi() {
            return crewbi;
        }

        public List<PostEntity> getMostCommented() {
            return mostCommented;
        }

        public List<PostEntity> getNotiAndCast() {
            return notiAndCast;
        }

        public List<PostEntity> getOrbiClass() {
            return orbiClass;
        }

        public List<PostEntity> getRecommends() {
            return recommends;
        }

        public List<PostEntity> getHotPostEntities() {
            return hotPostEntities;
        }

        public RecommPostsEntity getRecomm() {
            return recomm;
        }
    }
}
