/*
 * Shows one TeacherListTeacher in a row: getName fills the name view and getDesc fills a
 * description view kept only in this class. The profile image is located by id but never written
 * here. setTeacher stores the teacher, sets bit 0x1 and requests a rebind. executeBindings then
 * clears the flags under the lock and rewrites both texts.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTeacher;

public class ItemTeacherListTeacherBindingImpl extends ItemTeacherListTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is located by id, in slot 3; mapBindings finds the name and description
        // views by their binding tags in slots 1 and 2.
        sViewsWithIds.put(R.id.imgvTeacherProfile, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView descView;

    // dirty flag
    private  long mDirtyFlags = -1L;
    
    public ItemTeacherListTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs four slots: root 0, name 1, description 2, image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTeacherListTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {

        // view binding
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3] // imgvTeacherProfile
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1] // name
            );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // The image view's tag is not cleared, since it was found by id rather than by tag.
        this.descView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.descView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; the first rebind therefore writes both texts, using
            // null values when no teacher is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.teacher is accepted; the cast throws ClassCastException if a different type is
        // passed under that id.
        if (BR.teacher == variableId) {
            setTeacher((TeacherListTeacher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacher(@Nullable TeacherListTeacher Teacher) {
        this.mTeacher = Teacher;
        // ORing keeps a pending full refresh, so flags can be 0x3, and one rebind handles both
        // causes.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teacher);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTeacher teacher = mTeacher;
        java.lang.String teacherDesc = null;
        java.lang.String teacherName = null;

        // Any bit in 0x3 triggers the reads. With a null teacher both strings stay null and both
        // views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (teacher != null) {
                    // read teacher.desc
                    teacherDesc = teacher.getDesc();
                    // read teacher.name
                    teacherName = teacher.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, teacherDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, teacherName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): teacher
        flag 1 (0x2L): null
    flag mapping end*/
}
