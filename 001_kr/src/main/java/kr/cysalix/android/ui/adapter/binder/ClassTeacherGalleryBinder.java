/*
 * Shows a teacher's gallery entries as rows of a DataBindAdapter, each bound through a
 * ClassTeacherGalleryViewModel set on the binding. Each row's image view gets the WIDTH base
 * measurement, where the OOTD post binder uses HEIGHT. setList copies the given entries into the
 * binder's own list and then calls notifyDataSetChanged, not notifyBinderDataSetChanged.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderClassTeacherGalleryBinding;
import kr.cysalix.android.domain.models.TeacherGallery;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.viewmodel.ClassTeacherGalleryViewModel;
import kr.cysalix.android.ui.views.widgets.SquareImageView;

public class ClassTeacherGalleryBinder extends ViewModelBinder<TeacherGallery, ClassTeacherGalleryViewModel> {
    /**
     * Owned by this binder. It is only filled by copying in setList, and its size is the row
     * count.
     */
    private ArrayList<TeacherGallery> arrayList;

    public ClassTeacherGalleryBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        arrayList = new ArrayList<>();
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolderClassTeacherGalleryBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_holder_class_teacher_gallery, parent, false);
        ClassTeacherGalleryViewModel viewModel = new ClassTeacherGalleryViewModel(parent.getContext());
        binding.setViewModel(viewModel);
        binding.imageView.setBaseMeasurement(SquareImageView.BaseMeasurement.WIDTH);
        return new VH(binding, viewModel);
    }

    @Override
    public void bindViewHolder(ItemViewHolder<TeacherGallery, ClassTeacherGalleryViewModel> holder, int position) {
        holder.setItem(getItem(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Public, unlike the other binders' lookups. It throws IndexOutOfBoundsException for a
     * position outside 0 to getItemCount() - 1.
     */
    public TeacherGallery getItem(int position) {
        return arrayList.get(position);
    }

    public void setList(List<TeacherGallery> list) {
        // Clearing before the null check means setList(null) empties the gallery, and the adapter
        // is still notified.
        arrayList.clear();
        if(list != null) {
            arrayList.addAll(list);
        }
        notifyDataSetChanged();
    }

    private static class VH extends ItemViewHolder<TeacherGallery, ClassTeacherGalleryViewModel> {
        public VH(ViewDataBinding binding, ClassTeacherGalleryViewModel viewModel) {
            super(binding, viewModel);
        }
    }
}
