/*
 * Holds references to the five views of the R.layout.item_lecture_comment row and one bindable
 * LectureComment value. Those views are four text views and a CircleImageView. The static inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id and cast the result. A subclass implements setComment, and getComment returns mComment
 * as stored.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureComment;

public abstract class ItemLectureCommentBinding extends ViewDataBinding {

    @Bindable
    protected LectureComment mComment;
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final AppCompatTextView createTime;
    @NonNull
    public final CircleImageView imgvLectureCommentProfile;
    @NonNull
    public final AppCompatTextView toTeacher;
    @NonNull
    public final AppCompatTextView userName;

    /**
     * Subclasses pass views already found in the inflated row. The final fields keep these
     * references fixed for this binding.
     */
    protected ItemLectureCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView content, AppCompatTextView createTime, CircleImageView imgvLectureCommentProfile, AppCompatTextView toTeacher, AppCompatTextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.createTime = createTime;
        this.imgvLectureCommentProfile = imgvLectureCommentProfile;
        this.toTeacher = toTeacher;
        this.userName = userName;
    }

    public abstract void setComment(@Nullable LectureComment comment);

    @Nullable
    public LectureComment getComment() {
        return mComment;
    }

    @NonNull
    public static ItemLectureCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The row is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLectureCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLectureCommentBinding)ViewDataBinding.<ItemLectureCommentBinding>inflateInternal(inflater, R.layout.item_lecture_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLectureCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLectureCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is not attached and its root layout parameters are
        // not resolved against a container.
        return (ItemLectureCommentBinding)ViewDataBinding.<ItemLectureCommentBinding>inflateInternal(inflater, R.layout.item_lecture_comment, null, false, component);
    }

    public static ItemLectureCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLectureCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view that is expected to be the root of item_lecture_comment, instead
        // of inflating a new one.
        return (ItemLectureCommentBinding)bind(component, view, R.layout.item_lecture_comment);
    }
}
