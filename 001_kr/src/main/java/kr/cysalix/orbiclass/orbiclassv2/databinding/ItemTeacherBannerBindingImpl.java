/*
 * Binds the teacher banner item: the banner's category and name are each joined with a fixed
 * suffix and written into two text views. The eight views that have no bound value are found by id
 * into slots 3 to 10, while the root, category and name come by tag from slots 0 to 2. setBanner
 * sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the dirty word under
 * the lock, builds both strings and writes them.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemTeacherBannerBindingImpl extends ItemTeacherBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot. The private constructor reads those same slot numbers, for
        // example slot 8 as webviewBanner and slot 10 as webviewProfile.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgvTeacherBanner, 3);
        sViewsWithIds.put(R.id.profile, 4);
        sViewsWithIds.put(R.id.curriLine, 5);
        sViewsWithIds.put(R.id.course, 6);
        sViewsWithIds.put(R.id.courseLine, 7);
        sViewsWithIds.put(R.id.webviewBanner, 8);
        sViewsWithIds.put(R.id.layoutWebView, 9);
        sViewsWithIds.put(R.id.webviewProfile, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;

    public ItemTeacherBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 covers the three views found by tag (root 0, category 1, name 2)
        // plus the eight mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTeacherBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.webkit.WebView) bindings[8]
            , (android.webkit.WebView) bindings[10]
            );
        // Only the views found by tag (category, root and name) have their tags cleared. The views
        // mapped by id are left alone.
        this.category.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.name.setTag(null);
        // This call uses the constructor parameter root, which shadows the private field of the
        // same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 so that the next pass rebuilds both strings, whether or not a banner
                // was set.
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
        // Only BR.banner is accepted. Other ids return false and leave the banner as it was.
        if (BR.banner == variableId) {
            setBanner((kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBanner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // Every call sets bit 0x1 and requests a rebind, even when the same banner is passed
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.banner);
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
            // Copying and zeroing together under the lock means a setBanner call during the pass
            // marks the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerCategory = null;
        kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBanner banner = mBanner;
        java.lang.String bannerNameText = null;
        java.lang.String bannerCategoryText = null;
        java.lang.String bannerName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null banner both fields stay null, but the joins below still run.
                    if (banner != null) {
                        // read banner.category
                        bannerCategory = banner.getCategory();
                        // read banner.name
                        bannerName = banner.getName();
                    }


                    // Java string joining turns a null name into the text "null" followed by the
                    // suffix. The name suffix starts with a space and the category suffix does
                    // not, so the category is joined directly to its suffix.
                    bannerNameText = (bannerName) + (" &#49440;&#49373;&#45784;");
                    bannerCategoryText = (bannerCategory) + ("&#50689;&#50669;");
        }
        // Example: after setBanner the word is 0x1, and 0x1 & 0x3 is 1, so both joined strings are
        // written. Views outside these two are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, bannerCategoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, bannerNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
