/*
 * Binds teacher gallery images, one cell for each TeacherGalleryEntity, with a click handler
 * passed through data binding. setTeacherGalleryEntity stores the list by reference, and
 * getTeacherGalleryEntity returns that same list. Each bind sets the handler and entity on the
 * binding and then loads the entity's thumbnail URL with Glide into the image view set up at
 * holder creation.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.TeacherGalleryEntity;
import kr.cysalix.android.databinding.ViewHolderLegacyPostTeacherGalleryBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.ui.views.widgets.SquareImageView;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

public class LegacyPostTeacherGalleryBinder extends DataBinder<LegacyPostTeacherGalleryBinder.ViewHolder> {


    /**
     * The caller's list, stored as given; null counts as zero items.
     */
    private List<TeacherGalleryEntity> teacherGalleryEntity;



    /**
     * Given to every bound cell as its handler; it may be null.
     */
    private OnClickedListener onClickedListener;

    public LegacyPostTeacherGalleryBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderLegacyPostTeacherGalleryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.view_holder_legacy_post_teacher_gallery, parent, false);
        // Set once when the holder is created, because it does not depend on the item bound later.
        binding.imageView.setBaseMeasurement(SquareImageView.BaseMeasurement.WIDTH);
        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        ViewHolderLegacyPostTeacherGalleryBinding binding = holder.getBinding();
        binding.setHandler(onClickedListener);
        binding.setTeacherGalleryEntity(getTeacherGallery(position));

        Context context = binding.getRoot().getContext();

        // The entity is looked up a second time; both lookups return the same element of the list.
        TeacherGalleryEntity teacherGalleryEntity = getTeacherGallery(position);

        // With no entity, no Glide load starts and the view keeps any earlier image.
        if (teacherGalleryEntity != null) {

            // Loads the thumbnail URL, not a full-size image; fitCenter keeps the whole picture
            // visible. The memory cache is skipped, and the disk cache keeps both the original and
            // the transformed copy.
            GlideApp
                    .with(context)
                    .asBitmap()
                    .load(teacherGalleryEntity.getImageThumbnail())
                    .thumbnail(0.5f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(binding.imageView);
        }
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        this.onClickedListener = onClickedListener;
    }


    @Override
    public int getItemCount() {
        return teacherGalleryEntity != null ? teacherGalleryEntity.size() : 0;
    }

    private TeacherGalleryEntity getTeacherGallery(int position) {
        if (teacherGalleryEntity == null) return null;
        // Only a null list is checked; a position past the end makes List.get throw
        // IndexOutOfBoundsException.
        return teacherGalleryEntity.get(position);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    public interface OnClickedListener {
        /**
         * Receives the clicked view and its entity; the position is not passed.
         */
        void onItemClicked(View view, TeacherGalleryEntity teacherGalleryEntity);
    }

    static class ViewHolder extends BinderViewHolder<ViewHolderLegacyPostTeacherGalleryBinding> {
        ViewHolder(ViewHolderLegacyPostTeacherGalleryBinding binding) {
            super(binding);
        }
    }

    /**
     * Returns the stored list itself, so changes made through it change this binder's item count.
     */
    public List<TeacherGalleryEntity> getTeacherGalleryEntity() {
        return teacherGalleryEntity;
    }

    /**
     * The reference is stored without a copy, and the adapter is not notified here.
     */
    public void setTeacherGalleryEntity(List<TeacherGalleryEntity> teacherGalleryEntity) {
        this.teacherGalleryEntity = teacherGalleryEntity;
    }
}
