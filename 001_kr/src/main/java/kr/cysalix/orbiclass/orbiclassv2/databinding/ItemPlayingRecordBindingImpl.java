/*
 * Fills a playing-record row from its model. Four text views get the category, teacher subject,
 * subtitle and title. A progress bar shows the last position out of the content duration. The flow
 * matches the other item bindings: setRecord or invalidateAll set dirty bits and request a rebind,
 * and executeBindings reads and clears them under a lock, then pushes values. Views that the
 * abstract class does not expose are held here as private fields.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemPlayingRecordBindingImpl extends ItemPlayingRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view has an id without a binding expression. It goes to slot 6 of the
        // seven-slot array.
        sViewsWithIds.put(R.id.imgvPlaying, 6);
    }
    // views
    private final RelativeLayout baseLayout;
    private final ProgressBar progressBar;
    private final AppCompatTextView teacherSubjectView;

    public ItemPlayingRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlayingRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: 4 category, 6 image, 3 subtitle, 2 title. The other slots (0 root,
        // 1 progress bar, 5 teacher subject) are read below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.category.setTag(null);
        this.baseLayout = (RelativeLayout) bindings[0];
        this.baseLayout.setTag(null);
        // The progress bar and teacher-subject view are not public in the abstract class, so they
        // are kept privately here.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.teacherSubjectView = (AppCompatTextView) bindings[5];
        this.teacherSubjectView.setTag(null);
        this.subtitle.setTag(null);
        this.txtvRecordTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone falls within mask 0x3, so the next pass refreshes every view.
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
        if (BR.record == variableId) {
            setRecord((kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList.MainPlayingRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList.MainPlayingRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Sets bit 0x1 without dropping a pending 0x2; both are cleared together in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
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
            // The snapshot and reset happen under one lock, so a concurrent setRecord still leaves
            // a bit set for its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordTitle = null;
        java.lang.String subTitle = null;
        java.lang.String recordCategory = null;
        java.lang.String teacherSubject = null;
        java.lang.Integer recordLastPosition = null;
        int recordLastPositionUnboxed = 0;
        kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList.MainPlayingRecord record = mRecord;
        java.lang.Integer recordContentDuration = null;
        int recordContentDurationUnboxed = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves every local null, which clears the texts and, after
                // unboxing, zeroes the bar.
                if (record != null) {
                    // read record.title
                    recordTitle = record.getTitle();
                    // read record.lastPosition
                    recordLastPosition = record.getLastPosition();
                    // read record.category
                    recordCategory = record.getCategory();
                    // read record.contentDuration
                    recordContentDuration = record.getContentDuration();
                    // read record.subTitle
                    subTitle = record.getSubTitle();
                    // read record.teacherSubject
                    teacherSubject = record.getTeacherSubject();
                }


                // read safeUnbox(record.lastPosition)
                recordLastPositionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(recordLastPosition);
                // read safeUnbox(record.contentDuration)
                recordContentDurationUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(recordContentDuration);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, recordCategory);
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // With an old max of 100, setting progress 150 first would clip it to 100 before the
            // max rose to 600.
            this.progressBar.setMax(recordContentDurationUnboxed);
            this.progressBar.setProgress(recordLastPositionUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherSubjectView, teacherSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtvRecordTitle, recordTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
