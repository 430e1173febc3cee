/*
 * Shows a list of TimeLine entries as rows. addItems appends to the internal list, getItemCount
 * reports its size, and bindViewHolder reads the entry at the given position and writes its title,
 * formatted creation time, content, fun count and comment count into the row's bound views. Each
 * holder also keeps the entry it last showed, so a tap on the row root opens the post popup for
 * that entry's id through Navigator. clear empties the list and asks the adapter to refresh.
 */
package kr.cysalix.android.ui.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderTimeLineBinding;
import kr.cysalix.android.domain.models.TimeLine;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.utils.DateUtils;

public class TimeLineBinder extends DataBinder<TimeLineBinder.VH> {

    /**
     * Backing list; positions passed to bindViewHolder index straight into it, so they must be
     * below its size or get throws.
     */
    private List<TimeLine> mTimelineList = new ArrayList<>();

    public TimeLineBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public VH newViewHolder(ViewGroup parent) {
        ViewHolderTimeLineBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_time_line, parent, false);
        return new VH(binding);
    }

    @Override
    public void bindViewHolder(VH holder, int position) {
        TimeLine timeLine = mTimelineList.get(position);
        // Stored on the holder before the views are filled, so the click listener built in the
        // holder's constructor acts on the entry now shown and not on one from an earlier bind of
        // a recycled view.
        holder.setTimeLine(timeLine);

        ViewHolderTimeLineBinding binding = holder.getBinding();
        binding.titleText.setText(timeLine.getTitle());

        String createdAt = DateUtils.yyyymmddhhmm(timeLine.getCreatedAt());
        binding.createdAtText.setText(createdAt);

        binding.contentText.setText(timeLine.getContent());

        // Counts are turned into strings first, because an int passed to setText is read as a
        // string resource id.
        binding.likeText.setText(String.valueOf(timeLine.getFunCount()));
        binding.commentCountText.setText(String.valueOf(timeLine.getCommentCount()));
    }

    @Override
    public int getItemCount() {
        return mTimelineList.size();
    }

    @Override
    public void onViewRecycled(VH holder) {

    }

    public void addItems(List<TimeLine> timeLines) {
        // A null list is ignored instead of throwing; entries are appended after the existing
        // ones, so repeated calls accumulate.
        if(timeLines == null) {
            return;
        }
        mTimelineList.addAll(timeLines);
    }

    public void clear() {
        mTimelineList.clear();
        // The refresh must follow the clear so the adapter stops asking for positions that no
        // longer exist in the list.
        notifyDataSetChanged();
    }

    static class VH extends BinderViewHolder<ViewHolderTimeLineBinding> {

        TimeLine mTimeLine;

        public VH(ViewHolderTimeLineBinding viewDataBinding) {
            super(viewDataBinding);
            viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards taps that arrive before the first bind, when no entry has been set on
                    // this holder yet.
                    if(mTimeLine == null) {
                        return;
                    }
                    Navigator.toPopupPost(v.getContext(), mTimeLine.getId());
                }
            });
        }

        public TimeLine getTimeLine() {
            return mTimeLine;
        }

        public void setTimeLine(TimeLine mTimeLine) {
            this.mTimeLine = mTimeLine;
        }
    }
}
