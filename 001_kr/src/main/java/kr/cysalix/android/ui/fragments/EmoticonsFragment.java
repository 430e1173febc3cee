package kr.cysalix.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.Serializable;
import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.EmoticonIconsEntity;
import kr.cysalix.android.databinding.FragmentEmoticonsBinding;
import kr.cysalix.android.ui.adapter.base.ListBindAdapter;
import kr.cysalix.android.ui.adapter.binder.EmoticonBinder;

/**
 * One page of the comment screen's emoticon pager: a grid of one emoticon set. A tapped icon goes
 * to the listener set with setOnClickedListener. The icons travel in the arguments, so a page that
 * is recreated after rotation or process restore shows them again.
 */
public class EmoticonsFragment extends Fragment {
    private static final int SPAN_COUNT = 4;
    private static final String ARG_EMOTICON_ICONS = "emoticon_icons";

    private EmoticonBinder.OnClickedListener mOnClickedListener;

    public static EmoticonsFragment newInstance(List<EmoticonIconsEntity> emoticonIcons) {
        EmoticonsFragment fragment = new EmoticonsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_EMOTICON_ICONS, (Serializable) emoticonIcons);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setOnClickedListener(EmoticonBinder.OnClickedListener onClickedListener) {
        this.mOnClickedListener = onClickedListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentEmoticonsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_emoticons, container, false);

        ListBindAdapter adapter = new ListBindAdapter();
        EmoticonBinder emoticonBinder = new EmoticonBinder(adapter);
        emoticonBinder.setEmoticonIconsEntityList(
                (List<EmoticonIconsEntity>) requireArguments().getSerializable(ARG_EMOTICON_ICONS));
        // The listener is read when a click happens, as a restored page gets it after its view.
        emoticonBinder.setOnClickedListener(
                (view, emoticonIconsEntity) -> mOnClickedListener.onItemClicked(view, emoticonIconsEntity));
        adapter.addBinder(emoticonBinder);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }
}
