/*
 * Builds the concrete navigation_left_main binding by scanning the root view once and passing the
 * views it finds to the base class's fields. sViewsWithIds fixes which array slot each view id
 * fills. The private constructor reads slots 1 to 34 back in the base constructor's parameter
 * order and takes slot 0 as the root ScrollView. With no variables or observed fields, the state
 * is a single dirty flag: invalidateAll raises it, hasPendingBindings tests it and executeBindings
 * clears it, each under this object's lock.
 */
package kr.cysalix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

public class NavigationLeftMainBindingImpl extends NavigationLeftMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 34 in the order the ids are put here, and slot 0 is left for the
        // root. Adding a view needs a new entry here, a larger count in mapBindings and a new cast
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_list, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.badge_image, 3);
        sViewsWithIds.put(R.id.author_name_text, 4);
        sViewsWithIds.put(R.id.imin_text, 5);
        sViewsWithIds.put(R.id.search_edit_text, 6);
        sViewsWithIds.put(R.id.academy_button, 7);
        sViewsWithIds.put(R.id.atom_button, 8);
        sViewsWithIds.put(R.id.centurion_button, 9);
        sViewsWithIds.put(R.id.class_button, 10);
        sViewsWithIds.put(R.id.club_tag_button, 11);
        sViewsWithIds.put(R.id.collection_button, 12);
        sViewsWithIds.put(R.id.crewbi_button, 13);
        sViewsWithIds.put(R.id.deep_feed_button, 14);
        sViewsWithIds.put(R.id.desktop_button, 15);
        sViewsWithIds.put(R.id.entrance_tag_button, 16);
        sViewsWithIds.put(R.id.epioptimus_button, 17);
        sViewsWithIds.put(R.id.living_tag_button, 18);
        sViewsWithIds.put(R.id.logout_button, 19);
        sViewsWithIds.put(R.id.memo_button, 20);
        sViewsWithIds.put(R.id.my_tag_button, 21);
        sViewsWithIds.put(R.id.my_tag_list_button, 22);
        sViewsWithIds.put(R.id.my_tag_setting_button, 23);
        sViewsWithIds.put(R.id.personal_policy, 24);
        sViewsWithIds.put(R.id.play_button, 25);
        sViewsWithIds.put(R.id.popluar_tag_button, 26);
        sViewsWithIds.put(R.id.popluar_tag_more_button, 27);
        sViewsWithIds.put(R.id.recommend_posts_button, 28);
        sViewsWithIds.put(R.id.setting_button, 29);
        sViewsWithIds.put(R.id.study_tag_button, 30);
        sViewsWithIds.put(R.id.tutor_button, 31);
        sViewsWithIds.put(R.id.two_sisters_button, 32);
        sViewsWithIds.put(R.id.write_button, 33);
        sViewsWithIds.put(R.id.youth_protection_policy, 34);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public NavigationLeftMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length: one root slot plus 34 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private NavigationLeftMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameter order, so the indexes jump:
        // academy_button is slot 7, author_name_text is slot 4 and menu_list is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // Slot 0 is cast to ScrollView, so a layout root of any other class makes construction
        // throw ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings read from the root before setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts at all ones. This call sets it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only dirty bit this class ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id ends with false, so no variable is accepted by this binding.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Delegates to the base class without adding any behaviour of its own.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a concurrent invalidateAll is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
