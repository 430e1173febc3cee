/*
 * Implements the LessonBook row binding by copying the book's name into the name text view; the
 * other views are only located and never written. The constructor maps the layout into a nine-slot
 * array, hands the slots to the base class, then marks everything dirty and requests a rebind.
 * setBook and setVariable set bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2, each followed by
 * requestRebind. executeBindings later takes and clears the flags under the object lock and, when
 * either bit is set, writes book.getName(), or null when no book is set.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonBook;

public class ItemLessonBookBindingImpl extends ItemLessonBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1, base and name, are
        // absent because mapBindings finds them through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPicture, 2);
        sViewsWithIds.put(R.id.imgvPicture, 3);
        sViewsWithIds.put(R.id.holder, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(R.id.pay, 7);
        sViewsWithIds.put(R.id.price, 8);
    }

    public ItemLessonBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLessonBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, matching onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.base.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Makes the first pass write name even before any setBook call; with no book it receives
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, but 0x2 still passes the 0x3 test in executeBindings.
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
            // Only BR.book is accepted and any other id returns false; a value that is not a
            // LessonBook makes the cast throw.
            if (BR.book == variableId) {
                setBook((LessonBook) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable LessonBook book) {
        this.mBook = book;
        synchronized(this) {
            // OR keeps a pending bit such as 0x2 from invalidateAll, so one later pass covers
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book);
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
            // Reading and zeroing together means a setBook arriving during the pass sets a fresh
            // bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookName = null;
        kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonBook book = mBook;

        // Example: after setBook alone the flags are 0x1 and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero; with no pending change they are 0 and name is
        // left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (book != null) {
                    // read book.name
                    bookName = book.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, bookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): null
    flag mapping end*/
}
