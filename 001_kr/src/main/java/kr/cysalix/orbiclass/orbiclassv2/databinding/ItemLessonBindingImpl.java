/*
 * Pushes a Lesson into the item_lesson views: its title and formatted duration go into two text
 * views, and its duration and last position go into the progress bar as maximum and progress.
 * setLesson stores the lesson, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and rewrites all four views when bit 0x1 or the invalidateAll
 * bit 0x2 is set. The constructor maps nine views, clears the tags on the bound ones and forces
 * the first pass.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemLessonBindingImpl extends ItemLessonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The five views listed here have ids but no expressions and get slots 4 to 8. The root and the
   * three bound views take slots 0 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.base, 4);
    sViewsWithIds.put(R.id.iconPlay, 5);
    sViewsWithIds.put(R.id.free, 6);
    sViewsWithIds.put(R.id.downloadIcon, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // hasPendingBindings flag to determines whether bindings need execution
  private long mDirtyFlags = -1L;

  public ItemLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, title, progress and duration, then the five id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Only the views with expressions carry binding tags, so only they and the root are cleared.
    this.duration.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progress.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for any id except lesson, so the caller can tell the variable was not taken.
    if (BR.lesson == variableId) {
      setLesson((kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLesson(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson Lesson) {
    this.mLesson = Lesson;
    synchronized(this) {
      // OR-ing keeps any pending 0x2 bit. Either bit makes the next pass refresh every view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lesson);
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
    kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson lesson = this.mLesson;
    int progressMax = 0;
    java.lang.String lessonDurationFormat = null;
    int progressProgress = 0;
    java.lang.String lessonTitle = null;
    java.lang.Integer lessonLastPosition = null;
    java.lang.Integer lessonDuration = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null lesson all four values stay null.
        if (lesson != null) {
          // read lesson.durationFormat
          lessonDurationFormat = lesson.getDurationFormat();
          // read lesson.title
          lessonTitle = lesson.getTitle();
          // read lesson.lastPosition
          lessonLastPosition = lesson.getLastPosition();
          // read lesson.duration
          lessonDuration = lesson.getDuration();
        }


        // read safeUnbox(lesson.duration)
        progressMax = androidx.databinding.ViewDataBinding.safeUnbox(lessonDuration);
        // read safeUnbox(lesson.lastPosition)
        progressProgress = androidx.databinding.ViewDataBinding.safeUnbox(lessonLastPosition);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, lessonDurationFormat);
      // The max is set before the progress because ProgressBar clamps progress to its current max.
      // Example: duration 300 and last position 120 give a bar 40 percent full, whereas setting
      // 120 first against a smaller old max would clip it.
      this.progress.setMax(progressMax);
      this.progress.setProgress(progressProgress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, lessonTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): lesson
    flag 1 (0x2L): null
    flag mapping end*/
}
